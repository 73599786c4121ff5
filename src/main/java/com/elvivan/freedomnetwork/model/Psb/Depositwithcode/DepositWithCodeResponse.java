package com.elvivan.freedomnetwork.model.Psb.Depositwithcode;

/**
 * The body of a successful 9PSB deposit with a code. The app keeps it in DeviceDetails and reads
 * none of its fields.
 */
public class DepositWithCodeResponse {
}
