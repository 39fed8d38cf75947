/*
 * Integration tests for the propietari actions. Each test posts a form through envia, checks the
 * reply text, then reads the clients table directly to confirm what was stored. Every test row
 * uses a nif starting with PROVA, and the step before each test deletes those rows so runs stay
 * independent.
 */
package actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.ResultSet;

import org.junit.Before;
import org.junit.Test;

public class PropietarisIT extends Peticio {

    @Before
    public void esborraProves() throws Exception {
        con.createStatement().executeUpdate("DELETE FROM clients WHERE nif LIKE 'PROVA%'");
    }

    @Test
    public void altaPersonaIEmpresa() throws Exception {
        // The alta value is echoed back HTML-escaped, so the page must show &lt;i&gt; rather than
        // a live tag.
        assertTrue(envia("altaPropietari", "nif", "PROVA1", "nom", "Anna", "cognoms", "Puig Soler",
                "telefon", "600000001", "adresa", "Carrer Major 1", "alta", "Alta <i>persona</i>").contains("Propietari afegit satisfactoriament<br>Alta &lt;i&gt;persona&lt;/i&gt;"));
        // No cognoms is sent, yet the row must still be flagged as owner with tipus empresa.
        assertTrue(envia("altaPropietari", "nif", "PROVA2", "nom", "Finques SL",
                "telefon", "900000002", "adresa", "Rambla 2", "alta", "Alta empresa").contains("Propietari afegit satisfactoriament"));

        // Ordering by nif puts PROVA1 before PROVA2, matching the two blocks of checks below.
        ResultSet rs = con.createStatement().executeQuery("SELECT nom_o_rao_social, cognoms, es_propietari, tipus FROM clients WHERE nif LIKE 'PROVA%' ORDER BY nif");
        assertTrue(rs.next());
        assertEquals("Anna", rs.getString(1));
        assertEquals("Puig Soler", rs.getString(2));
        assertTrue(rs.getBoolean(3));
        assertEquals("persona", rs.getString(4));
        assertTrue(rs.next());
        assertEquals("Finques SL", rs.getString(1));
        assertTrue(rs.getBoolean(3));
        assertEquals("empresa", rs.getString(4));
        assertFalse(rs.next());
    }

    @Test
    public void modificacioPerNif() throws Exception {
        // The row is inserted directly so that only the modify action, located by nif, is
        // exercised.
        con.createStatement().executeUpdate("INSERT INTO clients (nif, nom_o_rao_social, cognoms, telefon, adresa, es_propietari, tipus) VALUES ('PROVA3', 'Joan', 'Vila', '600000003', 'Placa 3', true, 'persona')");
        assertTrue(envia("modificacioPropietari", "nif", "PROVA3", "nom", "Joan", "cognoms", "Vila",
                "telefon", "611111113", "adresa", "Placa 3").contains("Propietari modificat satisfactoriament"));

        ResultSet rs = con.createStatement().executeQuery("SELECT telefon, tipus FROM clients WHERE nif = 'PROVA3'");
        assertTrue(rs.next());
        assertEquals("611111113", rs.getString(1));
        // tipus is not sent, so the stored value persona must survive.
        assertEquals("persona", rs.getString(2));
    }

    @Test
    public void modificacioDunNifInexistent() throws Exception {
        String pagina = envia("modificacioPropietari", "nif", "PROVA4", "nom", "Ningu", "telefon", "1", "adresa", "Enlloc");
        // An unknown nif must end in the exception page and must not insert a row.
        assertTrue(pagina.contains("Excepcio ocorreguda en actions.modificacioPropietari"));
        assertFalse(con.createStatement().executeQuery("SELECT * FROM clients WHERE nif LIKE 'PROVA%'").next());
    }
}
