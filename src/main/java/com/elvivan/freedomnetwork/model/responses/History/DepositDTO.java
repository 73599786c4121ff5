/*
 * Carries the deposit details of one history record as Gson fills them from JSON, and
 * TransactionsItem holds it under "depositDTO". Fields typed Object keep whatever JSON value
 * arrives, so callers must test the runtime type before using them.
 */
package com.elvivan.freedomnetwork.model.responses.History;

import com.google.gson.annotations.SerializedName;

public class DepositDTO{


	/**
	 * Typed Object, so Gson turns a JSON number into a Double (500 becomes 500.0) and a JSON
	 * string into a String, and a cast to one fixed type can fail.
	 */
	@SerializedName("amount")
	private Object amount;

	@SerializedName("recipientAccount")
	private String recipientAccount;

	@SerializedName("transactionRef")
	private Object transactionRef;

	@SerializedName("recipientName")
	private String recipientName;

	@SerializedName("tranDate")
	private Object tranDate;

	/**
	 * Kept as text even though it holds a commission, so any arithmetic needs parsing first, and
	 * null means the key was absent or null.
	 */
	@SerializedName("agentCommission")
	private String agentCommission;

	@SerializedName("recipientBank")
	private String recipientBank;

	/**
	 * A primitive int, so an absent key leaves 0, and a fractional value such as 10.5 cannot be
	 * read into it and makes parsing fail.
	 */
	@SerializedName("freedomCharge")
	private int freedomCharge;

	public void setAmount(Object amount){
		this.amount = amount;
	}

	public Object getAmount(){
		return amount;
	}

	public void setRecipientAccount(String recipientAccount){
		this.recipientAccount = recipientAccount;
	}

	public String getRecipientAccount(){
		return recipientAccount;
	}

	public void setTransactionRef(Object transactionRef){
		this.transactionRef = transactionRef;
	}

	public Object getTransactionRef(){
		return transactionRef;
	}

	public void setRecipientName(String recipientName){
		this.recipientName = recipientName;
	}

	public String getRecipientName(){
		return recipientName;
	}

	public void setTranDate(Object tranDate){
		this.tranDate = tranDate;
	}

	public Object getTranDate(){
		return tranDate;
	}

	public void setAgentCommission(String agentCommission){
		this.agentCommission = agentCommission;
	}

	public String getAgentCommission(){
		return agentCommission;
	}

	public void setRecipientBank(String recipientBank){
		this.recipientBank = recipientBank;
	}

	public String getRecipientBank(){
		return recipientBank;
	}

	public void setFreedomCharge(int freedomCharge){
		this.freedomCharge = freedomCharge;
	}

	public int getFreedomCharge(){
		return freedomCharge;
	}

	/**
	 * Every value is wrapped in quotes, and null fields print as null.
	 */
	@Override
 	public String toString(){
		return 
			"DepositDTO{" + 
			"amount = '" + amount + '\'' + 
			",recipientAccount = '" + recipientAccount + '\'' + 
			",transactionRef = '" + transactionRef + '\'' + 
			",recipientName = '" + recipientName + '\'' + 
			",tranDate = '" + tranDate + '\'' + 
			",agentCommission = '" + agentCommission + '\'' + 
			",recipientBank = '" + recipientBank + '\'' + 
			",freedomCharge = '" + freedomCharge + '\'' + 
			"}";
		}
}
