package unnamed;

/**
 * What a RegistrationBase hands its listener in dispatch; RegistrationBase uses none of its members.
 */
public class CallbackResult {
}
