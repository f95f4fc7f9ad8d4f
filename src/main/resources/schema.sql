create table users (
	FirstName varchar(100),
	LastName varchar(100),
	Username varchar(255) not null primary key,
	Password varchar(100),
	role varchar(50)
);

create table PayPalProfile (
	apiUsername varchar(255),
	apiPassword varchar(255),
	certPassword varchar(255)
);

create table TransactionMonitorSettings (
	username varchar(255) not null primary key,
	checkInterval int,
	displayMaxTransactions int,
	lastTransactionTime timestamp
);
