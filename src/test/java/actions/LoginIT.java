/*
 * Integration tests for the login action. An unknown user, a wrong key and a correct key are each
 * posted through envia and judged only by text in the returned page. A last test sends many logins
 * at once.
 */
package actions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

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
        // A wrong key must not also show the connected-user text.
        assertFalse(pagina.contains("Usuari connectat"));
    }

    @Test
    public void clauCorrecta() throws Exception {
        String pagina = envia("login", "nom", "admin", "clau", "admin");
        assertTrue(pagina.contains("Usuari connectat: admin"));
        assertTrue(pagina.contains("zones.jsp"));
    }

    //L'accio es una sola instancia per a totes les peticions: cada peticio ha de fer servir la seva connexio
    @Test
    public void loginsAlhora() throws Exception {
        // 20 threads serve 100 requests, so up to 20 logins are in flight at the same time.
        ExecutorService fils = Executors.newFixedThreadPool(20);
        List<Future<String>> pagines = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            pagines.add(fils.submit(() -> envia("login", "nom", "admin", "clau", "admin")));
        }
        // shutdown still lets queued tasks finish. Each get below waits for its reply and rethrows
        // any failure from envia wrapped in an ExecutionException.
        fils.shutdown();
        for (Future<String> pagina : pagines) {
            assertTrue(pagina.get().contains("Usuari connectat: admin"));
        }
    }
}
