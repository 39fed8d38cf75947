package actions;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import locals.Zona;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Deletes a zone only when no local and no client preference refers to it.
 */
public class BaixaZona extends Action {

    DataSource ds = null;

    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response) throws Exception {

        Zona zona = (Zona)form;

        Connection con = null;
        try {

            this.ds = this.getDataSource(request);
            con = ds.getConnection();
            Statement st = con.createStatement();
            ResultSet rs = null;


            //Faig una consulta a la BD per veure quants locals usen aquella zona
            rs = st.executeQuery("SELECT count(*) FROM locals WHERE id_zona = "+zona.getIdZona());
            // count(*) yields one row, so next() is not checked.
            rs.next();

            // Locals are checked first. If both locals and clients use the zone, only the locals
            // count is reported.
            if (rs.getInt(1) > 0) {
                //La zona està sent usada, per tan no la puc donar de baixa
                zona.setError("<font color='red'>La zona esta sent usada per " + rs.getInt(1) + " local/s<br>");
                // Returning here skips the clients check and the delete. The finally block still
                // closes the connection.
                return mapping.findForward("ok");
            }


            // The same Statement is reused, and running a new query on it closes the previous
            // ResultSet.
            rs = st.executeQuery("SELECT count(*) FROM clients WHERE preferencies_id_zona = "+zona.getIdZona());
            rs.next();

            if (rs.getInt(1) > 0) {
                //La zona està sent usada, per tan no la puc donar de baixa
                zona.setError("<font color='red'>La zona esta sent usada per " + rs.getInt(1) + " llogater/s");
                return mapping.findForward("ok");
            }



            //Sino significa que la zona no està sent usada i la borro
            st.executeUpdate("DELETE FROM zones WHERE id = "+ zona.getIdZona());

            // This message is set whatever number of rows the DELETE removed, including zero.
            zona.setError("<font color='blue'>Zona donada de baixa correctament");


        } catch (Exception excepcio) {
            zona.setError("<font color='red'>Excepcio ocorreguda en actions.BaixaZona:<br>" + excepcio.getMessage() + "</font>");
        } finally {
            try {
                if (con != null) {
                    con.close();
                }
            } catch (Exception excepcio) {
                zona.setError("<font color='red'>Excepcio ocorreguda en actions.BaixaZona:<br>" + excepcio.getMessage() + "</font>");
            }
        }

        return mapping.findForward("ok");
    }

}
