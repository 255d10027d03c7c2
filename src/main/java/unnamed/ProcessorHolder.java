/*
 * Builds one ProcessingChain from the three steps and keeps it in a final field; the value 24 is
 * passed through unchanged.
 */
package unnamed;

public final class ProcessorHolder {
    public final ProcessingChain processor;

    public ProcessorHolder(FirstStep firstStep, SecondStep secondStep, ThirdStep thirdStep) {
        this.processor = new ProcessingChain(firstStep, secondStep, thirdStep, 24);
    }
}
