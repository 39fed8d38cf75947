<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html:html>
<head><title>Lloguers - Contractes</title></head>
<body>
<h1>Nou contracte</h1>
<html:form action="/contracte">
    Id del local: <html:text property="idLocal"/><br>
    Id del llogater: <html:text property="idLlogater"/><br>
    Data d'inici (AAAA-MM-DD): <html:text property="dataInici"/><br>
    Data de fi (AAAA-MM-DD): <html:text property="dataFi"/><br>
    <html:submit value="Crea el contracte"/>
</html:form>
<bean:write name="contracte" property="error" filter="false" ignore="true"/>
<p><html:link page="/login.jsp">Inici</html:link></p>
</body>
</html:html>
