/*
 * Subclasses inherit envia and the con field. JUnit opens con before each test method and closes
 * it afterwards, so every test works on its own connection.
 */
package actions;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.After;
import org.junit.Before;

//Base dels tests d'integracio: envia un formulari a l'aplicacio arrencada i obre la seva base de dades
abstract class Peticio {

    Connection con;

    /**
     * nomsIValors alternates names and values, and only the values are URL-encoded, so ("nom", "a
     * b") becomes nom=a+b. An odd count throws ArrayIndexOutOfBoundsException at i + 1.
     */
    static String envia(String accio, String... nomsIValors) throws Exception {
        StringBuilder cos = new StringBuilder();
        for (int i = 0; i < nomsIValors.length; i += 2) {
            if (i > 0) cos.append('&');
            cos.append(nomsIValors[i]).append('=').append(URLEncoder.encode(nomsIValors[i + 1], "UTF-8"));
        }
        HttpURLConnection http = (HttpURLConnection) new URL("http://localhost:8080/" + accio + ".do").openConnection();
        // Enabling output makes HttpURLConnection send the body as a POST.
        http.setDoOutput(true);
        try (OutputStream sortida = http.getOutputStream()) {
            sortida.write(cos.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws an IOException on an error status, so a failing page fails the
        // test instead of returning text.
        return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Before
    public void obre() throws Exception {
        con = DriverManager.getConnection("jdbc:mariadb://localhost:3306/lloguers", "lloguers", "lloguers");
    }

    @After
    public void tanca() throws Exception {
        con.close();
    }
}
