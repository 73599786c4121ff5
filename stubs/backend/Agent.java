/*
 * Part of the backend stand-in (see Backend): an agent's account.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** An agent as the backend keeps it; read from the seed's "agents". */
public final class Agent {
    public String agentId;
    public String username;
    public String password;
    public String pin;
    public String fullName;
    public String businessName;
    public String phoneNumber;
    public String email;
    public String accountNo;
    public String walletNumber;
    public String incomeNumber;
    public double walletBalance;
    public double incomeBalance;
    public String tier = "ONE";
    public boolean firstTime;
    public boolean resetPassword;
    public String state;
    public String lga;
    public String address;
    public List<String> knownDevices = new ArrayList<>();
    /** Security question id to answer. */
    public Map<String, String> securityAnswers = new LinkedHashMap<>();
    /** The current session's token, set at login. */
    public transient String token;
    /** The last one-time code sent to the agent (requestPin, forgotPassword); null once used. */
    public transient String code;
    /** Whether validatePin has accepted that code. */
    public transient boolean codeVerified;
    /** The device of a login from an unknown device; known once a code is verified. */
    public transient String pendingDevice;
}
