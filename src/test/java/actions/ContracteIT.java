/*
 * Integration tests that post the contracte form to the running application and then query the
 * contractes table through the inherited connection. Both the reply text and the stored row are
 * checked.
 */
package actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.ResultSet;

import org.junit.Before;
import org.junit.Test;

public class ContracteIT extends Peticio {

    @Before
    public void esborraProves() throws Exception {
        // Runs before each test, so rows for local 999 left by an earlier run cannot break the
        // single-row checks.
        con.createStatement().executeUpdate("DELETE FROM contractes WHERE id_local = 999");
    }

    @Test
    public void contracteComplet() throws Exception {
        assertTrue(envia("contracte", "idLocal", "999", "idLlogater", "998", "dataInici", "2027-01-01", "dataFi", "2027-12-31").contains("S'ha creat el contracte"));

        ResultSet rs = con.createStatement().executeQuery("SELECT id_client, data_inici, data_fi FROM contractes WHERE id_local = 999");
        assertTrue(rs.next());
        assertEquals(998, rs.getInt(1));
        assertEquals("2027-01-01", rs.getString(2));
        assertEquals("2027-12-31", rs.getString(3));
        // Exactly one row must exist for local 999.
        assertFalse(rs.next());
    }

    @Test
    public void campBuit() throws Exception {
        assertTrue(envia("contracte", "idLocal", "999", "idLlogater", "998", "dataInici", "2027-01-01", "dataFi", "").contains("Hi ha camps buids"));
        // An empty dataFi must leave no row behind.
        assertFalse(con.createStatement().executeQuery("SELECT * FROM contractes WHERE id_local = 999").next());
    }
}
