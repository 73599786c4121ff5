/*
 * Holds the two balance figures that Gson reads from the JSON keys walletBalance and
 * incomeBalance. Both stay as strings exactly as sent, so any arithmetic or comparison needs the
 * caller to parse them first.
 */
package com.elvivan.freedomnetwork.model.responses.AgentDetails;

import com.google.gson.annotations.SerializedName;

public class AgentBalanceResponse {

	@SerializedName("walletBalance")
	private String walletBalance;

	@SerializedName("incomeBalance")
	private String incomeBalance;

	public String getWalletBalance() {
		return walletBalance;
	}

	public void setWalletBalance(String walletBalance) {
		this.walletBalance = walletBalance;
	}

	public String getIncomeBalance() {
		return incomeBalance;
	}

	public void setIncomeBalance(String incomeBalance) {
		this.incomeBalance = incomeBalance;
	}

	@Override
	public String toString() {
		return
				"AgentBalanceResponse{" +
						",walletBalance = '" + walletBalance + '\'' +
						",incomeBalance = '" + incomeBalance + '\'' +
						"}";
	}
}
