package app.core;

/**
 * Closed-form damped spring. Each update takes the current position and velocity and returns them
 * after the elapsed time, moving toward finalPosition.
 */
public final class SpringSimulation {
   public double dampedNaturalFrequency;
   public double dampedRoot1;
   public double dampingRatio;
   public double finalPosition;
   public boolean initialized;
   public double naturalFrequency;
   public final MotionState outputPoint;
   public double root1;
   public double root2;
   public double velocity;

   public SpringSimulation() {
      // Default natural frequency is sqrt(1500), about 38.73 rad/s. The ratio 0.5 is underdamped.
      this.naturalFrequency = Math.sqrt(1500.0);
      this.dampingRatio = 0.5;
      this.initialized = false;
      // Double.MAX_VALUE means no final position has been set. update throws until it is set.
      this.finalPosition = Double.MAX_VALUE;
      this.outputPoint = new MotionState();
   }

   public SpringSimulation(float finalPosition) {
      this.naturalFrequency = Math.sqrt(1500.0);
      this.dampingRatio = 0.5;
      this.initialized = false;
      this.outputPoint = new MotionState();
      this.finalPosition = (double)finalPosition;
   }

   public final MotionState update(double position, double velocity, long elapsedMillis) {
      // Roots and the damped frequency are computed only on the first update. Later changes to
      // ratio or frequency are ignored while initialized stays true.
      if (!this.initialized) {
         if (this.finalPosition == Double.MAX_VALUE) {
            throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
         }

         double ratio = this.dampingRatio;
         if (ratio > 1.0) {
            double frequency = this.naturalFrequency;
            // Example with ratio 2 and frequency 1: root1 is about -0.268 and dampedRoot1 is about
            // -3.732.
            this.root1 = Math.sqrt(ratio * ratio - 1.0) * frequency + -ratio * frequency;
            double currentRatio = this.dampingRatio;
            double currentFrequency = this.naturalFrequency;
            this.dampedRoot1 = -currentRatio * currentFrequency - Math.sqrt(currentRatio * currentRatio - 1.0) * currentFrequency;
         } else if (ratio >= 0.0 && ratio < 1.0) {
            double frequency = this.naturalFrequency;
            // With the defaults, the damped frequency is 38.73 * sqrt(0.75), about 33.54.
            this.dampedNaturalFrequency = Math.sqrt(1.0 - ratio * ratio) * frequency;
         }

         this.initialized = true;
      }

      // 16 ms becomes 0.016 s.
      double seconds = elapsedMillis / 1000.0;
      // The equations work on the offset from rest, which decays to zero. finalPosition is added
      // back at the end.
      double displacement = position - this.finalPosition;
      double ratio = this.dampingRatio;
      double newDisplacement;
      double newVelocity;
      if (ratio > 1.0) {
         // overdamped
         double minusRoot = this.dampedRoot1;
         double coefficientB = (minusRoot * displacement - velocity) / (minusRoot - this.root1);
         double coefficientA = displacement - coefficientB;
         double partA = Math.pow(2.718281828459045, minusRoot * seconds) * coefficientA;
         newDisplacement = Math.pow(2.718281828459045, this.root1 * seconds) * coefficientB + partA;
         double minusRoot1 = this.dampedRoot1;
         double velocityA = Math.pow(2.718281828459045, minusRoot1 * seconds) * (coefficientA * minusRoot1);
         double plusRoot = this.root1;
         newVelocity = Math.pow(2.718281828459045, plusRoot * seconds) * (coefficientB * plusRoot) + velocityA;
      } else if (ratio == 1.0) {
         // critically damped
         double frequency = this.naturalFrequency;
         double coefficientB = frequency * displacement + velocity;
         double sum = coefficientB * seconds + displacement;
         newDisplacement = Math.pow(2.718281828459045, -frequency * seconds) * sum;
         double decayed = Math.pow(2.718281828459045, -this.naturalFrequency * seconds) * sum;
         double negativeFrequency = -this.naturalFrequency;
         newVelocity = Math.pow(2.718281828459045, negativeFrequency * seconds) * coefficientB + decayed * negativeFrequency;
      } else {
         // underdamped
         double inverse = 1.0 / this.dampedNaturalFrequency;
         double frequency = this.naturalFrequency;
         double sinCoefficient = (ratio * frequency * displacement + velocity) * inverse;
         double decay = Math.pow(2.718281828459045, -ratio * frequency * seconds);
         double cosPart = Math.cos(this.dampedNaturalFrequency * seconds) * displacement;
         newDisplacement = (Math.sin(this.dampedNaturalFrequency * seconds) * sinCoefficient + cosPart) * decay;
         double currentFrequency = this.naturalFrequency;
         double currentRatio = this.dampingRatio;
         double currentDecay = Math.pow(2.718281828459045, -currentRatio * currentFrequency * seconds);
         double damped = this.dampedNaturalFrequency;
         double sinPart = Math.sin(damped * seconds) * (-damped * displacement);
         double currentDamped = this.dampedNaturalFrequency;
         newVelocity = (Math.cos(currentDamped * seconds) * (sinCoefficient * currentDamped) + sinPart) * currentDecay + -currentFrequency * newDisplacement * currentRatio;
      }

      // The single outputPoint is reused, so each call overwrites the previous result. Values are
      // narrowed to float.
      float value = (float)(newDisplacement + this.finalPosition);
      MotionState point = this.outputPoint;
      point.value = value;
      point.velocity = (float)newVelocity;
      return point;
   }
}
