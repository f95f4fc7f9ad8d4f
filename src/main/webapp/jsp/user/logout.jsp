<% session.invalidate(); %>
<html>
<head><title>Logged out</title></head>
<body>
<h2>Logged out</h2>
<p>You have been logged out.</p>
<a href="${pageContext.request.contextPath}/jsp/user/loginForm.jsf">Log in</a>
</body>
</html>
