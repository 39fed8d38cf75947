/*
 * Carries the properties of a Struts form: seven String fields and the int idClient. Each is
 * stored and returned unchanged through its setter and getter, with no checking, defaults or reset
 * logic.
 */
package entitats;

import org.apache.struts.action.ActionForm;

public class Client extends ActionForm {

    private String nif;
    private String nom;
    private String cognoms;
    private String telefon;
    private String adresa;
    private String tipus;
    /**
     * Reads 0 until set, while the String fields start as null.
     */
    private int idClient;
    private String error;

    public String getNif() {
        return nif;
    }

    public void setNif(String nif) {
        this.nif = nif;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getCognoms() {
        return cognoms;
    }

    public void setCognoms(String cognoms) {
        this.cognoms = cognoms;
    }

    public String getTelefon() {
        return telefon;
    }

    public void setTelefon(String telefon) {
        this.telefon = telefon;
    }

    public String getAdresa() {
        return adresa;
    }

    public void setAdresa(String adresa) {
        this.adresa = adresa;
    }

    public String getTipus() {
        return tipus;
    }

    public void setTipus(String tipus) {
        this.tipus = tipus;
    }

    public int getIdClient() {
        return idClient;
    }

    public void setIdClient(int idClient) {
        this.idClient = idClient;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
