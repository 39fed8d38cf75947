<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html:html>
<head><title>Lloguers - Propietaris</title></head>
<body>
<h1>Propietaris</h1>
<%-- Les accions prenen per empresa el client sense camp de cognoms: cada accio te un formulari per a persona i un per a empresa --%>
<h2>Alta d'una persona</h2>
<html:form action="/altaPropietari">
    NIF: <html:text property="nif"/><br>
    Nom: <html:text property="nom"/><br>
    Cognoms: <html:text property="cognoms"/><br>
    Telèfon: <html:text property="telefon"/><br>
    Adreça: <html:text property="adresa"/><br>
    <html:submit property="alta" value="Alta persona"/>
</html:form>
<h2>Alta d'una empresa</h2>
<html:form action="/altaPropietari">
    NIF: <html:text property="nif"/><br>
    Raó social: <html:text property="nom"/><br>
    Telèfon: <html:text property="telefon"/><br>
    Adreça: <html:text property="adresa"/><br>
    <html:submit property="alta" value="Alta empresa"/>
</html:form>
<h2>Modificació d'una persona</h2>
<html:form action="/modificacioPropietari">
    NIF: <html:text property="nif"/><br>
    Nom: <html:text property="nom"/><br>
    Cognoms: <html:text property="cognoms"/><br>
    Telèfon: <html:text property="telefon"/><br>
    Adreça: <html:text property="adresa"/><br>
    <html:submit value="Modifica persona"/>
</html:form>
<h2>Modificació d'una empresa</h2>
<html:form action="/modificacioPropietari">
    NIF: <html:text property="nif"/><br>
    Raó social: <html:text property="nom"/><br>
    Telèfon: <html:text property="telefon"/><br>
    Adreça: <html:text property="adresa"/><br>
    <html:submit value="Modifica empresa"/>
</html:form>
<bean:write name="client" property="error" filter="false" ignore="true"/>
<p><html:link page="/login.jsp">Inici</html:link></p>
</body>
</html:html>
