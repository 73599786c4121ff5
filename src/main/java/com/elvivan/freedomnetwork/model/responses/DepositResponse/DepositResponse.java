/*
 * Holds two amounts that Gson reads from the JSON keys "trading" and "income", with setters,
 * getters and a debug string.
 */
package com.elvivan.freedomnetwork.model.responses.DepositResponse;

import com.google.gson.annotations.SerializedName;

public class DepositResponse{

	@SerializedName("trading")
	private double trading;

	@SerializedName("income")
	private double income;

	public void setTrading(double trading){
		this.trading = trading;
	}

	public double getTrading(){
		return trading;
	}

	public void setIncome(double income){
		this.income = income;
	}

	public double getIncome(){
		return income;
	}

	/**
	 * Each value is printed inside quotes, so trading of 1500 gives "trading = '1500.0'", and an
	 * absent key shows 0.0.
	 */
	@Override
 	public String toString(){
		return 
			"DepositResponse{" + 
			"trading = '" + trading + '\'' + 
			",income = '" + income + '\'' +
			"}";
		}
}
