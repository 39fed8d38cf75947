/*
 * Adds a zone only after checking that neither its code nor its description is already present in
 * zones, using one connection from the request's data source. The count query runs first, and the
 * insert runs only when that count is zero, so each submission either inserts one row or sets a
 * rejection message. Every path, including exceptions, ends at the single "ok" forward with a
 * coloured HTML message on the form.
 */
package actions;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import locals.Zona;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AltaZona extends Action {

    DataSource ds = null;

    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response) throws Exception {

        Zona zona = (Zona)form;

        Connection con = null;
        try {

            this.ds = this.getDataSource(request);
            con = this.ds.getConnection();
            ResultSet rs = null;
            PreparedStatement sentencia = null;

            //Comprovo que no existeixi aquella zona o la descripcio de la mateixa que estic introduint
            sentencia = con.prepareStatement("SELECT COUNT(*) FROM zones WHERE zona = ? OR descripcio = ?");
            sentencia.setString(1, zona.getZona());
            sentencia.setString(2, zona.getDescripcio());
            rs = sentencia.executeQuery();
            // COUNT(*) always yields exactly one row, so the result of next() is not checked
            // before column 1 is read.
            rs.next();

            // A match on either column blocks the insert: with a stored zone Z1 described as
            // Centre, submitting Z2 with Centre counts 1 and is rejected.
            if (rs.getInt(1) != 0) {
                //Aixi significa q la zona o la descripcio ja existeix en la BD, per tan no afegim la zona
                zona.setError("<font color='red'>La zona o la descripció ja existeix</font>");
            } else {
                //Sino afegim la zona a la BD

                sentencia = con.prepareStatement("INSERT INTO zones (zona, descripcio) VALUES (?, ?)");
                sentencia.setString(1, zona.getZona());
                sentencia.setString(2, zona.getDescripcio());
                sentencia.executeUpdate();

                zona.setError("<font color='blue'>Zona afegida correctament<font>");

            }



        } catch (Exception excepcio) {
            // The failure message also carries the form's getGeneraCodi() value after the
            // exception text.
            zona.setError("<font color='red'>Excepcio ocorreguda en actions.AltaZona:<br>" + excepcio.getMessage() + "<br>"+zona.getGeneraCodi()+"</font>");
        } finally {
            try {
                if (con != null) {
                    con.close();
                }
            } catch (Exception excepcio) {
                zona.setError("<font color='red'>Excepcio ocorreguda en actions.AltaZona:<br>" + excepcio.getMessage() + "<br>"+zona.getGeneraCodi()+"</font>");
            }
        }

        return mapping.findForward("ok");
    }

}
