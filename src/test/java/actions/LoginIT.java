package actions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LoginIT extends Peticio {

    @Test
    public void usuariInexistent() throws Exception {
        assertTrue(envia("login", "nom", "ningu", "clau", "admin").contains("L'usuari no existeix"));
    }

    @Test
    public void clauErronia() throws Exception {
        String pagina = envia("login", "nom", "admin", "clau", "dolenta");
        assertTrue(pagina.contains("Clau erronea"));
        assertFalse(pagina.contains("Usuari connectat"));
    }

    @Test
    public void clauCorrecta() throws Exception {
        String pagina = envia("login", "nom", "admin", "clau", "admin");
        assertTrue(pagina.contains("Usuari connectat: admin"));
        assertTrue(pagina.contains("zones.jsp"));
    }
}
