/*
 * Holds a result file name, rejecting a null name at construction.
 */
package unnamed;

public final class ResultFileHolder {
    public final String fileName;

    public ResultFileHolder(String resultFileName) {
        NullChecks.checkParameter(resultFileName, "resultFileName");
        this.fileName = resultFileName;
    }
}
