/*
 * Represents a second record shape for history entries, which Gson reads from JSON like
 * TransactionsItem but with a different set of fields. It adds a list under "defaultSearchFields",
 * types "maskedPan" as String and "balancebefore" as int, and has no nested utility or deposit
 * object. HistoryResponse lists TransactionsItem, not this class. Object fields take any JSON
 * shape, with numbers as Double, text as String and objects as maps. Each setter and getter only
 * stores or returns a value without checks.
 */
package com.elvivan.freedomnetwork.model.responses.History;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionsItem1{

	/**
	 * This status text is kept apart from the numeric status below, nothing ties the two together,
	 * and callers choose which one to show.
	 */
	@SerializedName("statusdescription")
	private String statusdescription;

	@SerializedName("approval")
	private int approval;

	@SerializedName("agentName")
	private Object agentName;

	@SerializedName("accountNumberTo")
	private Object accountNumberTo;

	@SerializedName("bankFrom")
	private Object bankFrom;

	/**
	 * Typed Object, so a numeric account arrives as a Double and can print in exponent form, e.g.
	 * 2345678901 as 2.345678901E9.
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
	 * The JSON key must be spelled exactly as in the annotation, and a mismatch silently leaves 0.
	 */
	@SerializedName("innitiatorId")
	private int innitiatorId;

	/**
	 * A long, so ids past 2147483647, such as 9876543210, read without failing, where an int field
	 * would reject them.
	 */
	@SerializedName("beneficiary")
	private long beneficiary;

	@SerializedName("stan")
	private Object stan;

	/**
	 * Raw date text with no parsing or format check here, so comparing two dates as Strings
	 * compares characters, not times.
	 */
	@SerializedName("tranDate")
	private String tranDate;

	@SerializedName("status")
	private int status;

	@SerializedName("itexTranId")
	private Object itexTranId;

	/**
	 * Null when the key is absent, while an empty JSON array gives an empty list, so code should
	 * handle both cases.
	 */
	@SerializedName("defaultSearchFields")
	private List<String> defaultSearchFields;

	@SerializedName("statcode")
	private Object statcode;

	@SerializedName("hashedpan")
	private Object hashedpan;

	@SerializedName("merchantLoc")
	private Object merchantLoc;

	/**
	 * A boxed Double that stays null when the amount is missing, so unboxing without a check
	 * throws NullPointerException.
	 */
	@SerializedName("amount")
	private Double amount;

	/**
	 * Text here but Object in TransactionsItem, so the same JSON value reads as a String in this
	 * class, and a JSON number is read as its text.
	 */
	@SerializedName("maskedPan")
	private String maskedPan;

	@SerializedName("walletid")
	private Object walletid;

	@SerializedName("webpayTranReference")
	private Object webpayTranReference;

	@SerializedName("productid")
	private Object productid;

	@SerializedName("latitude")
	private String latitude;

	/**
	 * The fee is held as text, so it must be parsed before it is added to the Double amount, e.g.
	 * "25" to 25.0.
	 */
	@SerializedName("fee")
	private String fee;

	/**
	 * A primitive int, unlike the Object field in TransactionsItem, so a missing or null value
	 * reads as 0, and a fractional one such as 99.5 makes parsing fail.
	 */
	@SerializedName("balancebefore")
	private int balancebefore;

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
	 * An absent key leaves 0 here, so 0 cannot be trusted as a real transaction id.
	 */
	@SerializedName("tranId")
	private int tranId;

	public void setTranId(int tranId){
		this.tranId = tranId;
	}

	public int getTranId(){
		return tranId;
	}

	public void setDepositorName(Object depositorName){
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

	public void setBalancebefore(int balancebefore){
		this.balancebefore = balancebefore;
	}

	/**
	 * Returns 0 both for a real zero and for an absent value.
	 */
	public int getBalancebefore(){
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

	/**
	 * Stores the caller's list reference as given, so later changes to that list show through this
	 * object.
	 */
	public void setDefaultSearchFields(List<String> defaultSearchFields){
		this.defaultSearchFields = defaultSearchFields;
	}

	/**
	 * Returns the held list itself, so edits made by the caller change this record.
	 */
	public List<String> getDefaultSearchFields(){
		return defaultSearchFields;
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
	 * May return null, so check it before unboxing into a double.
	 */
	public Double getAmount(){
		return amount;
	}

	public void setMaskedPan(String maskedPan){
		this.maskedPan = maskedPan;
	}

	public String getMaskedPan(){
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
	 * Builds a one-line dump of every field in quotes. The list prints in brackets, so entries a
	 * and b give '[a, b]', and nulls print as null. The text begins with the literal prefix below.
	 */
	@Override
 	public String toString(){
		return 
			"TransactionsItem{" +
					"tranId = '" + tranId + '\'' +
					",depositorName = '" + depositorName + '\'' +
					",walletid = '" + walletid + '\'' + 
			",webpayTranReference = '" + webpayTranReference + '\'' + 
			",productid = '" + productid + '\'' + 
			",latitude = '" + latitude + '\'' + 
			",fee = '" + fee + '\'' + 
			",balancebefore = '" + balancebefore + '\'' + 
			",description = '" + description + '\'' + 
			",media = '" + media + '\'' + 
			",terminalId = '" + terminalId + '\'' + 
			",itexTranId = '" + itexTranId + '\'' + 
			",defaultSearchFields = '" + defaultSearchFields + '\'' +
					",statcode = '" + statcode + '\'' + 
			",hashedpan = '" + hashedpan + '\'' + 
			",bankTo = '" + bankTo + '\'' + 
			",billerType = '" + billerType + '\'' + 
			",transactionTypeDescription = '" + transactionTypeDescription + '\'' + 
			",longitude = '" + longitude + '\'' +
					",merchantLoc = '" + merchantLoc + '\'' +
			",amount = '" + amount + '\'' + 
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
