/*
 * Computes the position and velocity of a damped spring after a time step. It uses the closed-form
 * solution for the overdamped, critically damped or underdamped case, chosen by dampingRatio.
 * Frequency-derived constants are computed on the first update and cached, so later changes to
 * dampingRatio or naturalFrequency do not reach them. Each update writes into one shared
 * SpringState and returns it.
 */
package unnamed;

public final class SpringAnimation {
    public double dampedFrequency;
    public double finalPosition;
    public boolean initialized = false;
    /**
     * The same object is reused on every call, so a state returned earlier changes on the next
     * update.
     */
    public final SpringState output;
    public double overdampedRootA;
    public double overdampedRootB;
    public double startPosition;
    public double startVelocity;
    /**
     * Defaults are a natural frequency of sqrt(1500), about 38.7 rad/s, and a damping ratio of
     * 0.5, so an unconfigured spring is underdamped.
     */
    public double naturalFrequency = Math.sqrt(1500.0d);
    public double dampingRatio = 0.5d;

    /**
     * Sets the rest point directly, so update can run without further setup.
     */
    public SpringAnimation(float position) {
        this.output = new SpringState();
        this.finalPosition = position;
    }

    public final SpringState update(double position, double velocity, long deltaTime) {
        double term1;
        double displacement;
        if (!this.initialized) {
            // Thrown while finalPosition still holds the unset marker from the no-argument
            // constructor.
            if (this.finalPosition == Double.MAX_VALUE) {
                throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
            }
            double d = this.dampingRatio;
            if (d > 1.0d) {
                // Overdamped case: the two real roots are -ζω ± ω√(ζ²−1). With ζ=2 and ω=1 they
                // are about -0.27 and -3.73.
                this.overdampedRootA = ((-d) * this.naturalFrequency) + (this.naturalFrequency * Math.sqrt((d * d) - 1.0d));
                this.overdampedRootB = ((-this.dampingRatio) * this.naturalFrequency) - (this.naturalFrequency * Math.sqrt((this.dampingRatio * this.dampingRatio) - 1.0d));
            } else if (d >= 0.0d && d < 1.0d) {
                // Underdamped case: the damped frequency is ω√(1−ζ²). With the defaults this is
                // √1500·√0.75, about 33.5.
                this.dampedFrequency = this.naturalFrequency * Math.sqrt(1.0d - (d * d));
            }
            this.initialized = true;
        }
        // deltaTime is in milliseconds and is converted to seconds here, so 16 becomes 0.016.
        double t2 = deltaTime / 1000.0d;
        // Motion is solved relative to the rest point. The offset from finalPosition is added back
        // at the end.
        double deltaPosition = position - this.finalPosition;
        if (this.dampingRatio > 1.0d) {
            double b2 = this.overdampedRootB;
            // The constants are fitted so that the displacement at t=0 equals deltaPosition and
            // its derivative equals velocity.
            double c1 = ((b2 * deltaPosition) - velocity) / (b2 - this.overdampedRootA);
            double c2 = deltaPosition - c1;
            double e = 2.718281828459045d;
            double c13 = Math.pow(e, this.overdampedRootB * t2);
            double y = (c2 * c13) + (Math.pow(e, this.overdampedRootA * t2) * c1);
            double yPrime = (Math.pow(e, this.overdampedRootB * t2) * (c2 * this.overdampedRootB)) + (Math.pow(e, this.overdampedRootA * t2) * (c1 * this.overdampedRootA));
            term1 = yPrime;
            displacement = y;
        } else if (this.dampingRatio == 1.0d) {
            // Critically damped case: x(t) = (x0 + (ωx0 + v0)t)e^(−ωt). The velocity line applies
            // the product rule to this.
            double c22 = (this.naturalFrequency * deltaPosition) + velocity;
            double y2 = (c22 * t2) + deltaPosition;
            double e2 = 2.718281828459045d;
            double a2 = Math.pow(e2, (-this.naturalFrequency) * t2) * y2;
            double yPrime2 = (Math.pow(e2, (-this.naturalFrequency) * t2) * c22) + (Math.pow(e2, (-this.naturalFrequency) * t2) * y2 * (-this.naturalFrequency));
            term1 = yPrime2;
            displacement = a2;
        } else {
            double c23 = (this.dampingRatio * this.naturalFrequency * deltaPosition) + velocity;
            double c14 = c23 * (1.0d / this.dampedFrequency);
            double baseCoeff2 = Math.pow(2.718281828459045d, (-this.dampingRatio) * this.naturalFrequency * t2);
            // x(t) = e^(−ζωt)(x0·cos(ωd·t) + ((ζωx0 + v0)/ωd)·sin(ωd·t)), where c14 is the sine
            // coefficient.
            double y3 = (Math.cos(this.dampedFrequency * t2) * deltaPosition) + (Math.sin(this.dampedFrequency * t2) * c14);
            double deltaPosition2 = baseCoeff2 * y3;
            double d2 = this.naturalFrequency;
            double expCoeff2 = Math.pow(2.718281828459045d, (-this.dampingRatio) * this.naturalFrequency * t2);
            double yPrime3 = (Math.sin(this.dampedFrequency * t2) * ((-this.dampedFrequency) * deltaPosition)) + (Math.cos(this.dampedFrequency * t2) * (this.dampedFrequency * c14));
            // Velocity by the product rule: the exponential times the derivative of the bracket,
            // plus −ζω times the position term.
            term1 = (expCoeff2 * yPrime3) + ((-d2) * deltaPosition2 * this.dampingRatio);
            displacement = deltaPosition2;
        }
        // The result is narrowed to float when stored, after finalPosition is added back.
        this.output.value = (float) (displacement + this.finalPosition);
        this.output.velocity = (float) term1;
        SpringState output = this.output;
        return output;
    }

    public SpringAnimation() {
        // Double.MAX_VALUE marks the final position as not yet set.
        this.finalPosition = Double.MAX_VALUE;
        this.output = new SpringState();
    }
}
