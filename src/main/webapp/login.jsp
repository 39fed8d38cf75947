<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html:html>
<head><title>Lloguers - Entrada</title></head>
<body>
<h1>Entrada</h1>
<html:form action="/login">
    Usuari: <html:text property="nom"/><br>
    Clau: <html:password property="clau" redisplay="false"/><br>
    <html:submit value="Entra"/>
</html:form>
<bean:write name="usuari" property="error" filter="false" ignore="true"/>
<logic:notEmpty name="usuari" property="tipus">
    <p>Usuari connectat: <bean:write name="usuari" property="nom"/> (<bean:write name="usuari" property="tipus"/>)</p>
    <ul>
        <li><html:link page="/propietaris.jsp">Propietaris</html:link></li>
        <li><html:link page="/zones.jsp">Zones</html:link></li>
        <li><html:link page="/contractes.jsp">Contractes</html:link></li>
    </ul>
</logic:notEmpty>
</body>
</html:html>
