/*
 * Built by the serializer after a read, with seen telling which fields the input actually held.
 */
package unnamed;

/**
 * ServerUtils.CheckLicenseDataResponse, the licence-check server's answer, as its serializer
 * (CheckLicenseDataResponseSerializer) reads and writes it: every field is optional, with the
 * defaults false, "" and "" that the serializer leaves out when writing.
 */
public final class CheckLicenseDataResponse {
    public final boolean success;
    public final String mainMethod;
    public final String featuresUnlockKey;

    public CheckLicenseDataResponse(int seen, String mainMethod, String featuresUnlockKey, boolean success) {
        // Bit 1 marks success, bit 2 marks mainMethod and bit 4 marks featuresUnlockKey. A clear
        // bit drops the passed value for its default: for example, seen 5 keeps success and the
        // key but sets mainMethod to the empty string.
        this.success = (seen & 1) == 0 ? false : success;
        this.mainMethod = (seen & 2) == 0 ? "" : mainMethod;
        this.featuresUnlockKey = (seen & 4) == 0 ? "" : featuresUnlockKey;
    }
}
