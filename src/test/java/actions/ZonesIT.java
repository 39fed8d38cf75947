/*
 * Integration tests for adding, modifying and removing zones through the application, checked
 * against the zones, locals and clients tables. Test zones carry a PROVA prefix. Before each test
 * they are deleted along with the locals and clients that point at them. Helpers insert zones
 * directly and count matching rows.
 */
package actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Before;
import org.junit.Test;

public class ZonesIT extends Peticio {

    @Before
    public void esborraProves() throws Exception {
        String zonesDeProva = "(SELECT id FROM zones WHERE zona LIKE 'PROVA%')";
        // Referring rows must go first: once the zones are deleted, the subquery finds no ids and
        // those locals and clients would stay.
        con.createStatement().executeUpdate("DELETE FROM locals WHERE id_zona IN " + zonesDeProva);
        con.createStatement().executeUpdate("DELETE FROM clients WHERE preferencies_id_zona IN " + zonesDeProva);
        con.createStatement().executeUpdate("DELETE FROM zones WHERE zona LIKE 'PROVA%'");
    }

    int afegeixZona(String zona, String descripcio) throws Exception {
        Statement st = con.createStatement();
        // RETURN_GENERATED_KEYS makes the new row's id readable from getGeneratedKeys. The values
        // are pasted into the SQL, so they must contain no single quote.
        st.executeUpdate("INSERT INTO zones (zona, descripcio) VALUES ('" + zona + "', '" + descripcio + "')", Statement.RETURN_GENERATED_KEYS);
        ResultSet rs = st.getGeneratedKeys();
        rs.next();
        return rs.getInt(1);
    }

    int compta(String sql) throws Exception {
        // sql is a table plus an optional WHERE clause. For example, compta("zones WHERE id = 5")
        // runs SELECT COUNT(*) FROM zones WHERE id = 5.
        ResultSet rs = con.createStatement().executeQuery("SELECT COUNT(*) FROM " + sql);
        rs.next();
        return rs.getInt(1);
    }

    @Test
    public void altaIRepetida() throws Exception {
        assertTrue(envia("altaZona", "zona", "PROVA Nord", "descripcio", "PROVA la zona nord").contains("Zona afegida correctament"));
        assertEquals(1, compta("zones WHERE zona = 'PROVA Nord' AND descripcio = 'PROVA la zona nord'"));

        // Reusing the zone name with a new description must be rejected, leaving only one PROVA
        // zone.
        assertTrue(envia("altaZona", "zona", "PROVA Nord", "descripcio", "PROVA una altra").contains("La zona o la descripció ja existeix"));
        assertEquals(1, compta("zones WHERE zona LIKE 'PROVA%'"));
    }

    @Test
    public void modificacioIDescripcioRepetida() throws Exception {
        int id = afegeixZona("PROVA Sud", "PROVA sud");
        afegeixZona("PROVA Est", "PROVA est");

        assertTrue(envia("modificarZona", "idZona", "" + id, "zona", "PROVA Sud", "descripcio", "PROVA sud nova").contains("Zona modificada correctament"));
        assertEquals(1, compta("zones WHERE id = " + id + " AND descripcio = 'PROVA sud nova'"));

        // Taking the description of PROVA Est must be rejected, and the description set by the
        // previous request must stay.
        assertTrue(envia("modificarZona", "idZona", "" + id, "zona", "PROVA Sud", "descripcio", "PROVA est").contains("La zona o la descripció ja existeix"));
        assertEquals(1, compta("zones WHERE id = " + id + " AND descripcio = 'PROVA sud nova'"));
    }

    @Test
    public void baixaDunaZonaLliureIDunesUsades() throws Exception {
        int lliure = afegeixZona("PROVA Oest", "PROVA oest");
        int ambLocal = afegeixZona("PROVA Centre", "PROVA centre");
        int ambLlogater = afegeixZona("PROVA Port", "PROVA port");
        con.createStatement().executeUpdate("INSERT INTO locals (id_zona) VALUES (" + ambLocal + ")");
        // A client row holding only a nif and preferencies_id_zona is enough to count as one
        // llogater using the zone.
        con.createStatement().executeUpdate("INSERT INTO clients (nif, preferencies_id_zona) VALUES ('ZONA', " + ambLlogater + ")");

        assertTrue(envia("baixaZona", "idZona", "" + lliure).contains("Zona donada de baixa correctament"));
        assertEquals(0, compta("zones WHERE id = " + lliure));

        // Zones in use must be refused with the count in the message, and both must still exist
        // afterwards.
        assertTrue(envia("baixaZona", "idZona", "" + ambLocal).contains("La zona esta sent usada per 1 local/s"));
        assertTrue(envia("baixaZona", "idZona", "" + ambLlogater).contains("La zona esta sent usada per 1 llogater/s"));
        assertEquals(2, compta("zones WHERE id IN (" + ambLocal + ", " + ambLlogater + ")"));
    }
}
