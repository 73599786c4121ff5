/*
 * Carries a thrift savings account summary that Gson fills from the JSON keys named in each
 * @SerializedName, exposed through plain getter and setter pairs. No field has @Expose, so a Gson
 * built to exclude fields without it would leave every field unset. The class has no Parcelable,
 * Serializable, equals or hashCode, so instances compare by identity and cannot go into a Bundle
 * as they stand.
 */
package com.elvivan.freedomnetwork.model.responses.thriftBalance;

import com.google.gson.annotations.SerializedName;

public class ThriftBalResponse {

	@SerializedName("customerAddress")
	private String customerAddress;

	/**
	 * This and the other date fields are kept as raw strings, and no parsing happens in this
	 * class.
	 */
	@SerializedName("lastContDate")
	private String lastContDate;

	@SerializedName("regDate")
	private String regDate;

	@SerializedName("agentName")
	private String agentName;

	/**
	 * Typed Object, so whatever JSON value arrives, whether a string, an object or null, is kept
	 * as Gson's matching Java type.
	 */
	@SerializedName("customerPic")
	private Object customerPic;

	@SerializedName("cycle")
	private String cycle;

	@SerializedName("customerName")
	private String customerName;

	/**
	 * A primitive double: an absent key leaves 0.0, and Gson skips a JSON null for a primitive
	 * field, so 0.0 cannot be told apart from a missing value.
	 */
	@SerializedName("savingAmount")
	private double savingAmount;

	@SerializedName("customerPhone")
	private String customerPhone;

	/**
	 * Has the same default as savingAmount, 0.0 when the key is absent or null.
	 */
	@SerializedName("savingBalance")
	private double savingBalance;

	@SerializedName("nextLiqDate")
	private String nextLiqDate;

	@SerializedName("customerEmail")
	private String customerEmail;

	@SerializedName("lastLiqDate")
	private String lastLiqDate;

	@SerializedName("customerDOB")
	private String customerDOB;

	@SerializedName("cardNumber")
	private String cardNumber;

	@SerializedName("walletNumber")
	private String walletNumber;

	public void setCustomerAddress(String customerAddress){
		this.customerAddress = customerAddress;
	}

	public String getCustomerAddress(){
		return customerAddress;
	}

	public void setLastContDate(String lastContDate){
		this.lastContDate = lastContDate;
	}

	public String getLastContDate(){
		return lastContDate;
	}

	public void setRegDate(String regDate){
		this.regDate = regDate;
	}

	public String getRegDate(){
		return regDate;
	}

	public void setAgentName(String agentName){
		this.agentName = agentName;
	}

	public String getAgentName(){
		return agentName;
	}

	public void setCustomerPic(Object customerPic){
		this.customerPic = customerPic;
	}

	public Object getCustomerPic(){
		return customerPic;
	}

	public void setCycle(String cycle){
		this.cycle = cycle;
	}

	public String getCycle(){
		return cycle;
	}

	public void setCustomerName(String customerName){
		this.customerName = customerName;
	}

	public String getCustomerName(){
		return customerName;
	}

	public void setSavingAmount(double savingAmount){
		this.savingAmount = savingAmount;
	}

	public double getSavingAmount(){
		return savingAmount;
	}

	public void setCustomerPhone(String customerPhone){
		this.customerPhone = customerPhone;
	}

	public String getCustomerPhone(){
		return customerPhone;
	}

	public void setSavingBalance(double savingBalance){
		this.savingBalance = savingBalance;
	}

	public double getSavingBalance(){
		return savingBalance;
	}

	public void setNextLiqDate(String nextLiqDate){
		this.nextLiqDate = nextLiqDate;
	}

	public String getNextLiqDate(){
		return nextLiqDate;
	}

	public void setCustomerEmail(String customerEmail){
		this.customerEmail = customerEmail;
	}

	public String getCustomerEmail(){
		return customerEmail;
	}

	public void setLastLiqDate(String lastLiqDate){
		this.lastLiqDate = lastLiqDate;
	}

	public String getLastLiqDate(){
		return lastLiqDate;
	}

	public void setCustomerDOB(String customerDOB){
		this.customerDOB = customerDOB;
	}

	public String getCustomerDOB(){
		return customerDOB;
	}

	public void setCardNumber(String cardNumber){
		this.cardNumber = cardNumber;
	}

	public String getCardNumber(){
		return cardNumber;
	}

	public void setWalletNumber(String walletNumber){
		this.walletNumber = walletNumber;
	}

	public String getWalletNumber(){
		return walletNumber;
	}

	@Override
 	public String toString(){
		// Builds the text by string concatenation with each value in single quotes; nulls print as
		// null and the doubles in Java's default form, so a balance of 1500 appears as '1500.0'.
		return 
			"ThriftBalResponse{" + 
			"customerAddress = '" + customerAddress + '\'' + 
			",lastContDate = '" + lastContDate + '\'' + 
			",regDate = '" + regDate + '\'' + 
			",agentName = '" + agentName + '\'' + 
			",customerPic = '" + customerPic + '\'' + 
			",cycle = '" + cycle + '\'' + 
			",customerName = '" + customerName + '\'' + 
			",savingAmount = '" + savingAmount + '\'' + 
			",customerPhone = '" + customerPhone + '\'' + 
			",savingBalance = '" + savingBalance + '\'' + 
			",nextLiqDate = '" + nextLiqDate + '\'' + 
			",customerEmail = '" + customerEmail + '\'' + 
			",lastLiqDate = '" + lastLiqDate + '\'' + 
			",customerDOB = '" + customerDOB + '\'' + 
			",cardNumber = '" + cardNumber + '\'' + 
			",walletNumber = '" + walletNumber + '\'' + 
			"}";
		}
}
