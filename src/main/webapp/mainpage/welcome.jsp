<html>
<head><title>PayPal GUI</title></head>
<body>
<h2>Welcome</h2>
<p>Manage the shop's PayPal transactions and subscriptions.</p>
<a href="${pageContext.request.contextPath}/jsp/user/loginForm.jsf">Log in</a> |
<a href="${pageContext.request.contextPath}/jsp/user/registerUserForm.jsf">Register</a>
</body>
</html>
