/*
 * Represents one record of a transaction history reply, which Gson fills from the JSON object
 * whose keys the annotations name, and HistoryResponse holds a list of these. Fields kept as
 * Object accept any JSON shape, with numbers arriving as Double, text as String and nested objects
 * as maps, so callers test the runtime type before casting. Two nested objects, a UtilityDTO and a
 * DepositDTO, are held whole and stay null when their keys are absent. Setters and getters only
 * store or return a value, no field is checked or derived, and toString lists every field for
 * logging.
 */
package com.elvivan.freedomnetwork.model.responses.History;

import com.google.gson.annotations.SerializedName;

public class TransactionsItem{

	/**
	 * This status text is read separately from the numeric "status" field, and nothing here keeps
	 * the two consistent; an absent "status" leaves 0.
	 */
	@SerializedName("statusdescription")
	private String statusdescription;

	/**
	 * A primitive int, so a JSON null or a missing key reads as 0 and cannot be told apart from a
	 * real 0.
	 */
	@SerializedName("approval")
	private int approval;

	@SerializedName("agentName")
	private Object agentName;

	@SerializedName("accountNumberTo")
	private Object accountNumberTo;

	@SerializedName("bankFrom")
	private Object bankFrom;

	/**
	 * Typed Object, so a numeric account number arrives as a Double and prints in exponent form,
	 * e.g. 1234567890 becomes 1.23456789E9.
	 */
	@SerializedName("accountNumber")
	private Object accountNumber;

	@SerializedName("customerName")
	private String customerName;

	@SerializedName("depositorPhone")
	private Object depositorPhone;

	@SerializedName("transactionType")
	private String transactionType;

	@SerializedName("depositorEmail")
	private Object depositorEmail;

	/**
	 * The key string must match the JSON exactly, spelling included, and a mismatch leaves the
	 * field at 0 without any error.
	 */
	@SerializedName("innitiatorId")
	private int innitiatorId;

	/**
	 * A long holds values above the int limit of 2147483647, such as a ten-digit 8012345678, which
	 * an int field could not read.
	 */
	@SerializedName("beneficiary")
	private long beneficiary;

	@SerializedName("stan")
	private Object stan;

	/**
	 * The date is kept as raw JSON text with no parsing here, so sorting it as a String orders by
	 * characters, not by time.
	 */
	@SerializedName("tranDate")
	private String tranDate;

	@SerializedName("status")
	private int status;

	/**
	 * This nested object stays null when the reply has no "utilityDTO" key.
	 */
	@SerializedName("utilityDTO")
	private UtilityDTO utilityDTO;

	@SerializedName("itexTranId")
	private Object itexTranId;

	@SerializedName("statcode")
	private Object statcode;

	@SerializedName("hashedpan")
	private Object hashedpan;

	@SerializedName("merchantLoc")
	private Object merchantLoc;

	/**
	 * A boxed Double, so a missing or null amount stays null, and unboxing it into a double throws
	 * NullPointerException.
	 */
	@SerializedName("amount")
	private Double amount;

	/**
	 * Holds the nested deposit details, and it is null when the reply carries no "depositDTO"
	 * object.
	 */
	@SerializedName("depositDTO")
	private DepositDTO depositDTO;

	@SerializedName("maskedPan")
	private Object maskedPan;

	@SerializedName("walletid")
	private Object walletid;

	@SerializedName("webpayTranReference")
	private Object webpayTranReference;

	@SerializedName("productid")
	private Object productid;

	/**
	 * Coordinates are stored as text, so any maths needs parsing first, and a blank or null value
	 * must be handled before that.
	 */
	@SerializedName("latitude")
	private String latitude;

	/**
	 * The fee is text while amount is a Double, so adding them needs the fee parsed first, e.g.
	 * "50" to 50.0.
	 */
	@SerializedName("fee")
	private String fee;

	/**
	 * Typed Object here but int in TransactionsItem1, so the same JSON value becomes a Double in
	 * this class and an int there.
	 */
	@SerializedName("balancebefore")
	private Object balancebefore;

	@SerializedName("description")
	private String description;

	@SerializedName("media")
	private String media;

	@SerializedName("terminalId")
	private Object terminalId;

	@SerializedName("billerType")
	private Object billerType;

	@SerializedName("bankTo")
	private Object bankTo;

	@SerializedName("transactionTypeDescription")
	private String transactionTypeDescription;

	@SerializedName("longitude")
	private String longitude;

	@SerializedName("depositorName")
	private Object depositorName;

	/**
	 * A primitive int id, so an absent key leaves 0, and a value of 0 does not prove that a real
	 * id was sent.
	 */
	@SerializedName("tranId")
	private int tranId;

	public void setTranId(int tranId){
		this.tranId = tranId;
	}

	public int getTranId(){
		return tranId;
	}

	/**
	 * Accepts only a String, while the field and getDepositorName use Object; Gson writes the
	 * field directly, not through this setter, so a parsed value may be of any JSON type.
	 */
	public void setDepositorName(String depositorName){
		this.depositorName = depositorName;
	}

	public Object getDepositorName(){
		return depositorName;
	}

	public void setWalletid(Object walletid){
		this.walletid = walletid;
	}

	public Object getWalletid(){
		return walletid;
	}

	public void setWebpayTranReference(Object webpayTranReference){
		this.webpayTranReference = webpayTranReference;
	}

	public Object getWebpayTranReference(){
		return webpayTranReference;
	}

	public void setProductid(Object productid){
		this.productid = productid;
	}

	public Object getProductid(){
		return productid;
	}

	public void setUtilityDTO(UtilityDTO utilityDTO){
		this.utilityDTO = utilityDTO;
	}

	public UtilityDTO getUtilityDTO(){
		return utilityDTO;
	}

	public void setLatitude(String latitude){
		this.latitude = latitude;
	}

	public String getLatitude(){
		return latitude;
	}

	public void setFee(String fee){
		this.fee = fee;
	}

	public String getFee(){
		return fee;
	}

	public void setBalancebefore(Object balancebefore){
		this.balancebefore = balancebefore;
	}

	public Object getBalancebefore(){
		return balancebefore;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setMedia(String media){
		this.media = media;
	}

	public String getMedia(){
		return media;
	}

	public void setTerminalId(Object terminalId){
		this.terminalId = terminalId;
	}

	public Object getTerminalId(){
		return terminalId;
	}

	public void setItexTranId(Object itexTranId){
		this.itexTranId = itexTranId;
	}

	public Object getItexTranId(){
		return itexTranId;
	}

	public void setStatcode(Object statcode){
		this.statcode = statcode;
	}

	public Object getStatcode(){
		return statcode;
	}

	public void setHashedpan(Object hashedpan){
		this.hashedpan = hashedpan;
	}

	public Object getHashedpan(){
		return hashedpan;
	}

	public void setBankTo(Object bankTo){
		this.bankTo = bankTo;
	}

	public Object getBankTo(){
		return bankTo;
	}

	public void setBillerType(Object billerType){
		this.billerType = billerType;
	}

	public Object getBillerType(){
		return billerType;
	}

	public void setTransactionTypeDescription(String transactionTypeDescription){
		this.transactionTypeDescription = transactionTypeDescription;
	}

	public String getTransactionTypeDescription(){
		return transactionTypeDescription;
	}

	public void setLongitude(String longitude){
		this.longitude = longitude;
	}

	public String getLongitude(){
		return longitude;
	}

	public void setMerchantLoc(Object merchantLoc){
		this.merchantLoc = merchantLoc;
	}

	public Object getMerchantLoc(){
		return merchantLoc;
	}

	public void setAmount(Double amount){
		this.amount = amount;
	}

	/**
	 * Returns null when the reply had no amount, so compare it with null before unboxing.
	 */
	public Double getAmount(){
		return amount;
	}

	public void setDepositDTO(DepositDTO depositDTO){
		this.depositDTO = depositDTO;
	}

	/**
	 * Null for records without deposit details, so check it before reading its fields.
	 */
	public DepositDTO getDepositDTO(){
		return depositDTO;
	}

	public void setMaskedPan(Object maskedPan){
		this.maskedPan = maskedPan;
	}

	public Object getMaskedPan(){
		return maskedPan;
	}

	public void setStatusdescription(String statusdescription){
		this.statusdescription = statusdescription;
	}

	public String getStatusdescription(){
		return statusdescription;
	}

	public void setApproval(int approval){
		this.approval = approval;
	}

	public int getApproval(){
		return approval;
	}

	public void setAgentName(Object agentName){
		this.agentName = agentName;
	}

	public Object getAgentName(){
		return agentName;
	}

	public void setAccountNumberTo(Object accountNumberTo){
		this.accountNumberTo = accountNumberTo;
	}

	public Object getAccountNumberTo(){
		return accountNumberTo;
	}

	public void setBankFrom(Object bankFrom){
		this.bankFrom = bankFrom;
	}

	public Object getBankFrom(){
		return bankFrom;
	}

	public void setAccountNumber(Object accountNumber){
		this.accountNumber = accountNumber;
	}

	public Object getAccountNumber(){
		return accountNumber;
	}

	public void setCustomerName(String customerName){
		this.customerName = customerName;
	}

	public String getCustomerName(){
		return customerName;
	}

	public void setDepositorPhone(Object depositorPhone){
		this.depositorPhone = depositorPhone;
	}

	public Object getDepositorPhone(){
		return depositorPhone;
	}

	public void setTransactionType(String transactionType){
		this.transactionType = transactionType;
	}

	public String getTransactionType(){
		return transactionType;
	}

	public void setDepositorEmail(Object depositorEmail){
		this.depositorEmail = depositorEmail;
	}

	public Object getDepositorEmail(){
		return depositorEmail;
	}

	public void setInnitiatorId(int innitiatorId){
		this.innitiatorId = innitiatorId;
	}

	public int getInnitiatorId(){
		return innitiatorId;
	}

	public void setBeneficiary(long beneficiary){
		this.beneficiary = beneficiary;
	}

	public long getBeneficiary(){
		return beneficiary;
	}

	public void setStan(Object stan){
		this.stan = stan;
	}

	public Object getStan(){
		return stan;
	}

	public void setTranDate(String tranDate){
		this.tranDate = tranDate;
	}

	public String getTranDate(){
		return tranDate;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	/**
	 * Builds a one-line dump of all fields in quotes. The nested UtilityDTO and DepositDTO print
	 * through their own toString, nulls print as null, and an amount of 2500 appears as '2500.0'.
	 * The text begins with the literal prefix below.
	 */
	@Override
 	public String toString(){
		return 
			"TransactionsItem2{" +
					"tranId = '" + tranId + '\'' +
					",depositorName = '" + depositorName + '\'' +
					",walletid = '" + walletid + '\'' + 
			",webpayTranReference = '" + webpayTranReference + '\'' + 
			",productid = '" + productid + '\'' + 
			",utilityDTO = '" + utilityDTO + '\'' +
					",latitude = '" + latitude + '\'' +
			",fee = '" + fee + '\'' + 
			",balancebefore = '" + balancebefore + '\'' + 
			",description = '" + description + '\'' + 
			",media = '" + media + '\'' + 
			",terminalId = '" + terminalId + '\'' + 
			",itexTranId = '" + itexTranId + '\'' +
			",statcode = '" + statcode + '\'' + 
			",hashedpan = '" + hashedpan + '\'' + 
			",bankTo = '" + bankTo + '\'' + 
			",billerType = '" + billerType + '\'' + 
			",transactionTypeDescription = '" + transactionTypeDescription + '\'' + 
			",longitude = '" + longitude + '\'' + 
			",merchantLoc = '" + merchantLoc + '\'' + 
			",amount = '" + amount + '\'' + 
			",depositDTO = '" + depositDTO + '\'' +
			",maskedPan = '" + maskedPan + '\'' +
			",statusdescription = '" + statusdescription + '\'' + 
			",approval = '" + approval + '\'' + 
			",agentName = '" + agentName + '\'' + 
			",accountNumberTo = '" + accountNumberTo + '\'' +
					",bankFrom = '" + bankFrom + '\'' + 
			",accountNumber = '" + accountNumber + '\'' + 
			",customerName = '" + customerName + '\'' + 
			",depositorPhone = '" + depositorPhone + '\'' +
					",transactionType = '" + transactionType + '\'' + 
			",depositorEmail = '" + depositorEmail + '\'' + 
			",innitiatorId = '" + innitiatorId + '\'' + 
			",beneficiary = '" + beneficiary + '\'' + 
			",stan = '" + stan + '\'' + 
			",tranDate = '" + tranDate + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
