package actions;

import entitats.Usuari;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Looks up the user by name. If the stored clau matches, the form bean is placed in the session.
 */
public class Login extends Action {

    DataSource ds = null;

    @Override
    public ActionForward execute(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        Usuari usuari = (Usuari) form;

        Connection con = null;
        try {
            ds = this.getDataSource(request);
            con = ds.getConnection();

            //Accedim al usuari en questiò
            PreparedStatement sentencia = con.prepareStatement("SELECT * FROM usuaris WHERE nom = ?");
            sentencia.setString(1, usuari.getNom());
            ResultSet rs = sentencia.executeQuery();

            //Si el result set està buit vol dir que l'usuari no existeix i li ho indiquem
            if (!rs.next()) {

                // Returning here still runs the finally block, so the connection is closed.
                usuari.setError("<font color='red'>L'usuari no existeix</font>");
                return mapping.findForward("ok");

            }

            //Si l'usuari es correcte comprovem que la clau es correcte
            if (!rs.getString("clau").equals(usuari.getClau())) {
                //La clau es erronia

                //Escric un missatge per informar-li de l'error
                usuari.setError("<font color='red'>Clau erronea</font>");

            } else {

                //Accedexi a la APP perque la clau es correcte
                usuari.setTipus(rs.getString("tipus"));
                // The session key joins "usuari" with the stored tipus; for example, tipus "admin"
                // gives "usuariadmin". Each user type therefore has its own attribute.
                request.getSession().setAttribute("usuari" + usuari.getTipus(), usuari);

            }



        } catch (Exception excepcio) {
            // After an exception no session attribute is set. Only the first row matching the name
            // is ever read.
            usuari.setError("<font color='red'>Excepcio ocorreguda en acions.Login\n" + excepcio.getMessage() + "</font>");
        } finally {
            try {
                if (con != null) {
                    con.close();
                }
            } catch (Exception excepcio) {

                usuari.setError("<font color='red'>Excepcio ocorreguda en acions.Login:<br>\n" + excepcio.getMessage() + "</font>");
            }
        }

        return mapping.findForward("ok");
    }
}
