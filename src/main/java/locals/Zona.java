/*
 * Holds the properties of a Struts form: the int idZona and four Strings. Each is stored and
 * returned unchanged through its setter and getter, with no validation.
 */
package locals;

import org.apache.struts.action.ActionForm;

public class Zona extends ActionForm {

    /**
     * Reads 0 until set, while the String fields read null.
     */
    private int idZona;
    private String zona;
    private String descripcio;
    private String generaCodi;
    private String error;

    public int getIdZona() {
        return idZona;
    }

    public void setIdZona(int idZona) {
        this.idZona = idZona;
    }

    public String getZona() {
        return zona;
    }

    public void setZona(String zona) {
        this.zona = zona;
    }

    public String getDescripcio() {
        return descripcio;
    }

    public void setDescripcio(String descripcio) {
        this.descripcio = descripcio;
    }

    public String getGeneraCodi() {
        return generaCodi;
    }

    public void setGeneraCodi(String generaCodi) {
        this.generaCodi = generaCodi;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
