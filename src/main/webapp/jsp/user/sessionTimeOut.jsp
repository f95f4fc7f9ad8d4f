<html>
<head><title>Session timed out</title></head>
<body>
<h2>Session timed out</h2>
<p>Your session has ended or you have not logged in.</p>
<a href="${pageContext.request.contextPath}/jsp/user/loginForm.jsf">Log in</a>
</body>
</html>
