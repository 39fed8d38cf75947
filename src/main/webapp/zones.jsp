<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html:html>
<head><title>Lloguers - Zones</title></head>
<body>
<h1>Zones</h1>
<h2>Alta d'una zona</h2>
<html:form action="/altaZona">
    Zona: <html:text property="zona"/><br>
    Descripció: <html:text property="descripcio"/><br>
    <html:submit value="Alta"/>
</html:form>
<h2>Baixa d'una zona</h2>
<html:form action="/baixaZona">
    Id de la zona: <html:text property="idZona"/><br>
    <html:submit value="Baixa"/>
</html:form>
<h2>Modificació d'una zona</h2>
<html:form action="/modificarZona">
    Id de la zona: <html:text property="idZona"/><br>
    Zona: <html:text property="zona"/><br>
    Descripció: <html:text property="descripcio"/><br>
    <html:submit value="Modifica"/>
</html:form>
<bean:write name="zona" property="error" filter="false" ignore="true"/>
<p><html:link page="/login.jsp">Inici</html:link></p>
</body>
</html:html>
