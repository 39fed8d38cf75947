/*
 * Holds four String properties of a Struts form: nom, clau, tipus and error. Each is stored and
 * returned unchanged by its setter and getter, and all read null until set.
 */
package entitats;

import org.apache.struts.action.ActionForm;

public class Usuari extends ActionForm {

    private String nom;
    private String clau;
    private String tipus;
    private String error;

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getClau() {
        return clau;
    }

    public void setClau(String clau) {
        this.clau = clau;
    }

    public String getTipus() {
        return tipus;
    }

    public void setTipus(String tipus) {
        this.tipus = tipus;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
