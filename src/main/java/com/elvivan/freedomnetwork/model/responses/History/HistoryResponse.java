/*
 * Describes the top level of a transaction history reply: Gson reads the flags "hasNextRecord" and
 * "totalCount" and a list of TransactionsItem records, each of which may nest a DepositDTO.
 */
package com.elvivan.freedomnetwork.model.responses.History;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryResponse{

	@SerializedName("hasNextRecord")
	private boolean hasNextRecord;

	@SerializedName("totalCount")
	private int totalCount;

	/**
	 * Null when the key is absent or null, so check it before iterating; nothing here compares the
	 * list size with totalCount.
	 */
	@SerializedName("transactions")
	private List<TransactionsItem> transactions;

	public void setHasNextRecord(boolean hasNextRecord){
		this.hasNextRecord = hasNextRecord;
	}

	public boolean isHasNextRecord(){
		return hasNextRecord;
	}

	public void setTotalCount(int totalCount){
		this.totalCount = totalCount;
	}

	public int getTotalCount(){
		return totalCount;
	}

	public void setTransactions(List<TransactionsItem> transactions){
		this.transactions = transactions;
	}

	public List<TransactionsItem> getTransactions(){
		return transactions;
	}

	/**
	 * The list prints through each record's own toString.
	 */
	@Override
 	public String toString(){
		return 
			"HistoryResponse{" + 
			"hasNextRecord = '" + hasNextRecord + '\'' + 
			",totalCount = '" + totalCount + '\'' + 
			",transactions = '" + transactions + '\'' + 
			"}";
		}
}
