<%-- The menu: a link to every screen of the application --%>
<div class="menu">
<a href="${pageContext.request.contextPath}/jsp/main.jsf">Home</a> |
<a href="${pageContext.request.contextPath}/jsp/transactions/transactionSearch.jsf">Transaction search</a> |
<a href="${pageContext.request.contextPath}/jsp/transactions/transactionHistory.jsf">Transaction history</a> |
<a href="${pageContext.request.contextPath}/jsp/transactions/subscriptionSearch.jsf">Subscriptions</a> |
<a href="${pageContext.request.contextPath}/jsp/transactions/subscriptionPayments.jsf">Subscription payments</a> |
<a href="${pageContext.request.contextPath}/jsp/transactions/transactionMonitor.jsf">Transaction monitor</a> |
<a href="${pageContext.request.contextPath}/jsp/transactions/transactionMonitorSettings.jsf">Monitor settings</a>
<br>
<a href="${pageContext.request.contextPath}/jsp/user/addUser.jsf">Add user</a> |
<a href="${pageContext.request.contextPath}/jsp/user/userList.jsf?fromMenuUserList=true">Users</a> |
<a href="${pageContext.request.contextPath}/jsp/user/changePassword.jsf">Change password</a> |
<a href="${pageContext.request.contextPath}/jsp/user/editPayPalProfile.jsf">PayPal profile</a> |
<a href="${pageContext.request.contextPath}/jsp/user/logout.jsp">Log out</a>
</div>
<hr>
