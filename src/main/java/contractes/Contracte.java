/*
 * Holds the properties of a Struts form: two int ids, two date Strings and an error String. Each
 * is stored and returned unchanged by its setter and getter, with no validation or reset.
 */
package contractes;

import org.apache.struts.action.ActionForm;

public class Contracte extends ActionForm {

    /**
     * Reads 0 until set. The String fields read null until set.
     */
    private int idLocal;
    private int idLlogater;
    private String dataInici;
    private String dataFi;
    private String error;

    public int getIdLocal() {
        return idLocal;
    }

    public void setIdLocal(int idLocal) {
        this.idLocal = idLocal;
    }

    public int getIdLlogater() {
        return idLlogater;
    }

    public void setIdLlogater(int idLlogater) {
        this.idLlogater = idLlogater;
    }

    public String getDataInici() {
        return dataInici;
    }

    public void setDataInici(String dataInici) {
        this.dataInici = dataInici;
    }

    public String getDataFi() {
        return dataFi;
    }

    public void setDataFi(String dataFi) {
        this.dataFi = dataFi;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
