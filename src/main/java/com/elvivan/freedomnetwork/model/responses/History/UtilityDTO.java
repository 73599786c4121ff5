/*
 * Holds one entry of a utility-payment history response as Gson deserializes it, with each field
 * bound to the JSON key named in its @SerializedName annotation. Gson fills the fields through
 * reflection, so the setters and getters are only for the app's own code, and the class has no
 * behaviour beyond them and toString.
 */
package com.elvivan.freedomnetwork.model.responses.History;

import com.google.gson.annotations.SerializedName;

public class UtilityDTO{

   @SerializedName("paymentPlan")
   private String paymentPlan;

   /**
    * Declared as Object so Gson accepts any JSON type here; a JSON number arrives as a Double
    * (1500 becomes 1500.0) and a string as a String, so callers must check the runtime type before
    * casting.
    */
   @SerializedName("amount")
   private Object amount;

   @SerializedName("trading")
   private Object trading;

   @SerializedName("ref")
   private Object ref;

   @SerializedName("pin")
   private Object pin;

   @SerializedName("income")
   private Object income;

   @SerializedName("accountName")
   private String accountName;

   @SerializedName("paidWith")
   private String paidWith;

   /**
    * Also typed Object, so the value keeps whatever JSON type the server sent and is never parsed
    * into a date.
    */
   @SerializedName("tranDate")
   private Object tranDate;

   @SerializedName("cardNumber")
   private Object cardNumber;

   @SerializedName("electricityToken")
   private String electricityToken;

   @SerializedName("transactionRef")
   private String transactionRef;

   public void setTrading(Object trading){
      this.trading = trading;
   }

   public Object getTrading(){
      return trading;
   }

   public void setIncome(Object income){
      this.income = income;
   }

   public Object getIncome(){
      return income;
   }

   public void setAmount(Object amount){
      this.amount = amount;
   }

   public Object getAmount(){
      return amount;
   }

   public void setPaymentPlan(String paymentPlan){
      this.paymentPlan = paymentPlan;
   }

   public String getPaymentPlan(){
      return paymentPlan;
   }

   public void setRef(Object ref){
      this.ref = ref;
   }

   public Object getRef(){
      return ref;
   }

   public void setPin(Object pin){
      this.pin = pin;
   }

   public Object getPin(){
      return pin;
   }

   public void setAccountName(String accountName){
      this.accountName = accountName;
   }

   public String getAccountName(){
      return accountName;
   }

   public void setPaidWith(String paidWith){
      this.paidWith = paidWith;
   }

   public String getPaidWith(){
      return paidWith;
   }

   public void setTransactionRef(String transactionRef){
      this.transactionRef = transactionRef;
   }

   public String getTransactionRef(){
      return transactionRef;
   }

   public void setTranDate(Object tranDate){
      this.tranDate = tranDate;
   }

   public Object getTranDate(){
      return tranDate;
   }

   public void setElectricityToken(String electricityToken){
      this.electricityToken = electricityToken;
   }

   public String getElectricityToken(){
      return electricityToken;
   }

   public void setCardNumber(Object cardNumber){
      this.cardNumber = cardNumber;
   }

   public Object getCardNumber(){
      return cardNumber;
   }

   @Override
 	public String toString(){
		// Concatenation turns a null field into the text null, so a missing amount prints as
		// amount = 'null'; fields appear here in a different order from their declarations.
		return 
			"UtilityDTO{" + 
			"trading = '" + trading + '\'' + 
			",income = '" + income + '\'' + 
			",amount = '" + amount + '\'' + 
			",paymentPlan = '" + paymentPlan + '\'' + 
			",ref = '" + ref + '\'' + 
			",pin = '" + pin + '\'' + 
			",accountName = '" + accountName + '\'' + 
			",paidWith = '" + paidWith + '\'' + 
			",transactionRef = '" + transactionRef + '\'' + 
			",tranDate = '" + tranDate + '\'' + 
			",electricityToken = '" + electricityToken + '\'' + 
			",cardNumber = '" + cardNumber + '\'' + 
			"}";
		}
}
