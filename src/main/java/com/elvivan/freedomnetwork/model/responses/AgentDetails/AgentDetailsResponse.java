/*
 * Carries one agent's profile as Gson fills it from a JSON object, with each field bound to its
 * key by @SerializedName and reached through a plain getter and setter pair. Keys absent from the
 * JSON leave their field null, and nothing here validates or converts values. Fields typed Object
 * take whatever JSON type the server sends, so readers must test the runtime type before casting.
 * toString joins every field into one line, in declaration order.
 */
package com.elvivan.freedomnetwork.model.responses.AgentDetails;

import com.google.gson.annotations.SerializedName;

public class AgentDetailsResponse{

	@SerializedName("agentId")
	private String agentId;

	/**
	 * Typed Object, so Gson's default adapter yields a String, Double, Boolean, map, list or null
	 * depending on the JSON value. A caller that casts straight to String gets a
	 * ClassCastException if a number arrives.
	 */
	@SerializedName("city")
	private Object city;

	/**
	 * Uses the same Object handling as city: a JSON 6.45 arrives as the Double 6.45, while a
	 * quoted "6.45" arrives as a String.
	 */
	@SerializedName("latitude")
	private Object latitude;

	@SerializedName("lga")
	private String lga;

	@SerializedName("deviceId")
	private Object deviceId;

	@SerializedName("password")
	private Object password;

	/**
	 * Kept as text; a bare JSON number such as 1500.5 is still accepted, because Gson's string
	 * adapter turns it into the text "1500.5".
	 */
	@SerializedName("walletBalance")
	private String walletBalance;

	@SerializedName("accountNo")
	private String accountNo;

	@SerializedName("state")
	private String state;

	/**
	 * A JSON true becomes Boolean.TRUE, a quoted "true" becomes a String, and a missing key leaves
	 * null, so each of the three needs its own check.
	 */
	@SerializedName("isNewDevice")
	private Object isNewDevice;

	@SerializedName("longitude")
	private Object longitude;

	@SerializedName("walletNumber")
	private String walletNumber;

	@SerializedName("address")
	private String address;

	@SerializedName("secretKey")
	private Object secretKey;

	@SerializedName("incomeBalance")
	private String incomeBalance;

	@SerializedName("fullName")
	private String fullName;

	@SerializedName("agentName")
	private String agentName;

	@SerializedName("otp")
	private Object otp;

	@SerializedName("phoneNumber")
	private String phoneNumber;

	@SerializedName("incomeNumber")
	private String incomeNumber;

	@SerializedName("isFirstTime")
	private Object isFirstTime;

	@SerializedName("userType")
	private String userType;

	/**
	 * Bound to the JSON key auth_token, the one key here whose spelling differs from its field
	 * name; toString also labels it auth_token.
	 */
	@SerializedName("auth_token")
	private Object authToken;

	@SerializedName("username")
	private String username;

	/**
	 * A JSON true or false lands here as the text "true" or "false", since Gson's string adapter
	 * converts booleans to text.
	 */
	@SerializedName("activated")
	private String activated;

	public void setAgentId(String agentId){
		this.agentId = agentId;
	}

	public String getAgentId(){
		return agentId;
	}

	public void setCity(Object city){
		this.city = city;
	}

	public Object getCity(){
		return city;
	}

	public void setLatitude(Object latitude){
		this.latitude = latitude;
	}

	public Object getLatitude(){
		return latitude;
	}

	public void setLga(String lga){
		this.lga = lga;
	}

	public String getLga(){
		return lga;
	}

	public void setDeviceId(Object deviceId){
		this.deviceId = deviceId;
	}

	public Object getDeviceId(){
		return deviceId;
	}

	public void setPassword(Object password){
		this.password = password;
	}

	public Object getPassword(){
		return password;
	}

	public void setWalletBalance(String walletBalance){
		this.walletBalance = walletBalance;
	}

	public String getWalletBalance(){
		return walletBalance;
	}

	public void setAccountNo(String accountNo){
		this.accountNo = accountNo;
	}

	public String getAccountNo(){
		return accountNo;
	}

	public void setState(String state){
		this.state = state;
	}

	public String getState(){
		return state;
	}

	public void setIsNewDevice(Object isNewDevice){
		this.isNewDevice = isNewDevice;
	}

	public Object getIsNewDevice(){
		return isNewDevice;
	}

	public void setLongitude(Object longitude){
		this.longitude = longitude;
	}

	public Object getLongitude(){
		return longitude;
	}

	public void setWalletNumber(String walletNumber){
		this.walletNumber = walletNumber;
	}

	public String getWalletNumber(){
		return walletNumber;
	}

	public void setAddress(String address){
		this.address = address;
	}

	public String getAddress(){
		return address;
	}

	public void setSecretKey(Object secretKey){
		this.secretKey = secretKey;
	}

	public Object getSecretKey(){
		return secretKey;
	}

	public void setIncomeBalance(String incomeBalance){
		this.incomeBalance = incomeBalance;
	}

	public String getIncomeBalance(){
		return incomeBalance;
	}

	public void setFullName(String fullName){
		this.fullName = fullName;
	}

	public String getFullName(){
		return fullName;
	}

	public void setAgentName(String agentName){
		this.agentName = agentName;
	}

	public String getAgentName(){
		return agentName;
	}

	public void setOtp(Object otp){
		this.otp = otp;
	}

	public Object getOtp(){
		return otp;
	}

	public void setPhoneNumber(String phoneNumber){
		this.phoneNumber = phoneNumber;
	}

	public String getPhoneNumber(){
		return phoneNumber;
	}

	public void setIncomeNumber(String incomeNumber){
		this.incomeNumber = incomeNumber;
	}

	public String getIncomeNumber(){
		return incomeNumber;
	}

	public void setIsFirstTime(Object isFirstTime){
		this.isFirstTime = isFirstTime;
	}

	public Object getIsFirstTime(){
		return isFirstTime;
	}

	public void setUserType(String userType){
		this.userType = userType;
	}

	public String getUserType(){
		return userType;
	}

	public void setAuthToken(Object authToken){
		this.authToken = authToken;
	}

	public Object getAuthToken(){
		return authToken;
	}

	public void setUsername(String username){
		this.username = username;
	}

	public String getUsername(){
		return username;
	}

	public void setActivated(String activated){
		this.activated = activated;
	}

	public String getActivated(){
		return activated;
	}

	/**
	 * String concatenation prints null fields as the word null inside the quotes, e.g. city =
	 * 'null', and Object fields through their own toString, e.g. a Double latitude as '6.45'.
	 */
	@Override
 	public String toString(){
		return 
			"AgentDetailsResponse{" + 
			"agentId = '" + agentId + '\'' + 
			",city = '" + city + '\'' + 
			",latitude = '" + latitude + '\'' + 
			",lga = '" + lga + '\'' + 
			",deviceId = '" + deviceId + '\'' + 
			",password = '" + password + '\'' + 
			",walletBalance = '" + walletBalance + '\'' + 
			",accountNo = '" + accountNo + '\'' + 
			",state = '" + state + '\'' + 
			",isNewDevice = '" + isNewDevice + '\'' + 
			",longitude = '" + longitude + '\'' + 
			",walletNumber = '" + walletNumber + '\'' + 
			",address = '" + address + '\'' + 
			",secretKey = '" + secretKey + '\'' + 
			",incomeBalance = '" + incomeBalance + '\'' + 
			",fullName = '" + fullName + '\'' + 
			",agentName = '" + agentName + '\'' + 
			",otp = '" + otp + '\'' + 
			",phoneNumber = '" + phoneNumber + '\'' + 
			",incomeNumber = '" + incomeNumber + '\'' + 
			",isFirstTime = '" + isFirstTime + '\'' + 
			",userType = '" + userType + '\'' + 
			",auth_token = '" + authToken + '\'' + 
			",username = '" + username + '\'' + 
			",activated = '" + activated + '\'' + 
			"}";
		}
}
