/*
 * Creates a rental contract that links a premises id and a tenant id with start and end dates,
 * taken as strings from the contractes.Contracte form. It opens a connection, rejects incomplete
 * input, inserts one row into contractes and reports the outcome as an HTML message on the form,
 * always forwarding to "ok".
 */
package actions;

import java.sql.Connection;
import java.sql.PreparedStatement;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class Contracte extends Action {

    DataSource ds = null;

    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response) throws Exception {

        // The form type is fully qualified because this action class has the same simple name.
        contractes.Contracte contracte = (contractes.Contracte)form;

        Connection con = null;
        try {

            this.ds = this.getDataSource(request);
            con = ds.getConnection();
            PreparedStatement sentencia = null;


            //Comprovem si falta algun camp a omplir
            if (contracte.getIdLocal() <= 0 || contracte.getIdLlogater() <= 0 || contracte.getDataInici().isEmpty() || contracte.getDataFi().isEmpty()) {

                // Ids of zero or below count as missing. A null date string would throw in isEmpty
                // and be reported by the catch instead. The connection is already open here, and
                // the finally block still closes it on this early return.
                contracte.setError("<font color='red'>Hi ha camps buids</font>");
                return mapping.findForward("ok");
            }
            

            //Inserto el contracte a la BD
            sentencia = con.prepareStatement("INSERT INTO contractes (id_local, id_client, data_inici, data_fi) VALUES (?, ?, ?, ?)");
            // setObject receives the int ids boxed as Integer.
            sentencia.setObject(1, contracte.getIdLocal());
            sentencia.setObject(2, contracte.getIdLlogater());
            sentencia.setString(3, contracte.getDataInici());
            sentencia.setString(4, contracte.getDataFi());
            sentencia.executeUpdate();

                contracte.setError("<font color='blue'>S'ha creat el contracte</font>");

        } catch (Exception excepcio) {
            contracte.setError("<font color='red'>Excepcio ocorreguda en actions.Contracte:<br>" + excepcio.getMessage() + "</font>");
        } finally {
            try {
                if (con != null) {
                    con.close();
                }
            } catch (Exception excepcio) {
                contracte.setError("<font color='red'>Excepcio ocorreguda en actions.Contracte:<br>" + excepcio.getMessage() + "</font>");
            }
        }

        return mapping.findForward("ok");
    }

}
