/*
 * Supplies DateOfBirthCalculator objects: one shared factory sits in a holder class that loads on
 * the first create() call, and get() builds a new calculator each time.
 */
package app.checkout5;

import dagger.internal.Factory;

public final class DateOfBirthCalculatorFactory implements Factory<DateOfBirthCalculator> {
  @Override
  public DateOfBirthCalculator get() {
    return newInstance();
  }

  public static DateOfBirthCalculatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateOfBirthCalculator newInstance() {
    return new DateOfBirthCalculator();
  }

  private static final class InstanceHolder {
    static final DateOfBirthCalculatorFactory INSTANCE = new DateOfBirthCalculatorFactory();
  }
}
