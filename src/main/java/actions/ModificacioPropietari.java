/*
 * Updates an existing owner's row in clients from the submitted Client form, locating the row by
 * its NIF. It recomputes the company or person type in the same way as AltaPropietari, reads
 * id_client for that NIF into the form, then rewrites every column of that row and marks it as
 * owner. Success and failure both forward to "ok", with the outcome left as HTML text in the
 * form's error field.
 */
package actions;

import entitats.Client;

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

public class ModificacioPropietari extends Action {
    
    DataSource ds = null;
        
    public ActionForward execute(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        
        Client propietari = (Client)form;
        Connection con = null;
        try {
            ds = this.getDataSource(request);
            con = ds.getConnection();
            
            
            //Comprovo el tipus de client
            if (propietari.getCognoms() == null) {
                
                // A null surname means company; any non-null value, even an empty one, means
                // person.
                propietari.setTipus("empresa");
                
            } else {
                
                propietari.setTipus("persona");
            }
            
            //Extrec l'id del client que estic modificant
            PreparedStatement consulta = con.prepareStatement("SELECT id_client FROM clients WHERE nif = ?");
            consulta.setString(1, propietari.getNif());
            ResultSet rs = consulta.executeQuery();
            // The result of next() is not checked: when no client has that NIF, getInt throws and
            // the catch reports the exception instead of updating.
            rs.next();
            propietari.setIdClient(rs.getInt("id_client"));
            
            //Preparem la sentencia i fem l'update en la bd
            PreparedStatement sentencia = con.prepareStatement("UPDATE clients SET nif = ?, nom_o_rao_social = ?, cognoms = ?, telefon = ?, adresa = ?, es_propietari = ?, tipus = ? WHERE id_client = ?");
            sentencia.setString(1, propietari.getNif());
            sentencia.setString(2, propietari.getNom());
            sentencia.setString(3, propietari.getCognoms());
            sentencia.setString(4, propietari.getTelefon());
            sentencia.setString(5, propietari.getAdresa());
            sentencia.setBoolean(6, true);
            sentencia.setString(7, propietari.getTipus());
            // The WHERE clause uses the id just read, so the NIF in the SET clause is written back
            // with the same value it was looked up by.
            sentencia.setInt(8, propietari.getIdClient());
            sentencia.executeUpdate();
             
            propietari.setError("<font color='blue'>Propietari modificat satisfactoriament</font>");
            // Returning here still runs the finally block, which closes the connection.
            return mapping.findForward("ok");
    
        } catch (Exception excepcio) {
            propietari.setError("<font color='red'>Excepcio ocorreguda en actions.modificacioPropietari:<br>" + excepcio.getMessage()+ "</font>");
        } finally {
           
            try {
                
                if (con != null) {
                    
                    con.close();
                }
                
            } catch (Exception excepcio) {
                propietari.setError("<font color='red'>Excepcio ocorreguda en actions.modificacioPropietari:<br>" + excepcio.getMessage()+ "</font>");
            }
        }
                
        return mapping.findForward("ok");
    }
       
}
