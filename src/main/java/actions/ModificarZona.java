/*
 * Edits an existing zone identified by the form's id. It first counts other rows whose code or
 * description equals the submitted ones, and only when there are none does it write the new
 * description to that row; the zone code itself is used only in the check. A single connection
 * from the request's data source serves both statements, and every outcome forwards to "ok" with
 * an HTML message on the form.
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

public class ModificarZona extends Action {

    DataSource ds = null;


    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response) throws Exception {
        Zona zona = (Zona)form;
        Connection con = null;
        try {

            ds = this.getDataSource(request);
            con = ds.getConnection();
            PreparedStatement sentencia = null;
            ResultSet rs = null;

            //Comprovo que no existeixi aquella zona o la descripcio de la mateixa que estic introduint
            sentencia = con.prepareStatement("SELECT COUNT(*) FROM zones WHERE (zona = ? OR descripcio = ?) AND id != ?");
            sentencia.setString(1, zona.getZona());
            sentencia.setString(2, zona.getDescripcio());
            // Excluding the row's own id lets an unchanged description pass: editing id 3 while
            // keeping its own text counts 0 among the other rows, so the update proceeds.
            sentencia.setInt(3, zona.getIdZona());
            rs = sentencia.executeQuery();
            // COUNT(*) returns one row even when nothing matches, so next() is not checked.
            rs.next();

            if(rs.getInt(1) != 0) {
            //Aixi significa q la zona o la descripcio ja existeix en la BD, per tan no modifico la zona
                zona.setError("<font color='red'>La zona o la descripció ja existeix</font>");
            }else
            {
            //Sino actualitzo la zona en la BD
            sentencia = con.prepareStatement("UPDATE zones SET descripcio = ? WHERE id = ?");
            sentencia.setString(1, zona.getDescripcio());
            sentencia.setInt(2, zona.getIdZona());
            sentencia.executeUpdate();

            zona.setError("<font color='blue'>Zona modificada correctament");
            }

           
        } catch (Exception excepcio) {
            zona.setError("<font color='red'>Excepcio ocorreguda en actions.ModificarZona:<br>"+excepcio.getMessage()+"</font>");
        } finally {
            try{
                // Runs whether the check rejected the change, the update ran or an exception
                // occurred; a close failure overwrites the message set above.
                if (con != null) con.close();
            } catch (Exception excepcio) {
                zona.setError("<font color='red'>Excepcio ocorreguda en actions.ModificarZona:<br>"+excepcio.getMessage()+"</font>");
            }
        }

        return mapping.findForward("ok");
    }

}
