/*
 * Immutable value holding seven program-building parameters. equals, hashCode and toString each
 * cover all seven fields in declaration order.
 */
package app.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/* Parameters describing the program to build */
public final class ProgramRequest {
  public final int goal;
  public final int level;
  public final int place;
  public final List days;
  public final int minutes;
  public final String equipment;
  public final String limits;

  public ProgramRequest(int goal, int level, int place, List days, int minutes, String equipment, String limits) {
    this.goal = goal;
    this.level = level;
    this.place = place;
    this.days = days;
    this.minutes = minutes;
    this.equipment = equipment;
    this.limits = limits;
  }

  @Override
  public boolean equals(Object object) {
    // The int fields are compared with !=. days, equipment and limits go through
    // Intrinsics.areEqual, which accepts nulls on either side.
    if (this == object) {
      return true;
    } else if (!(object instanceof ProgramRequest)) {
      return false;
    } else {
      ProgramRequest programRequest = (ProgramRequest) object;
      int goal = programRequest.goal;
      if (this.goal != goal) {
        return false;
      } else if (this.level != programRequest.level) {
        return false;
      } else if (this.place != programRequest.place) {
        return false;
      } else if (!Intrinsics.areEqual(this.days, programRequest.days)) {
        return false;
      } else if (this.minutes != programRequest.minutes) {
        return false;
      } else if (!Intrinsics.areEqual(this.equipment, programRequest.equipment)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.limits, programRequest.limits);
      }
    }
  }

  @Override
  public int hashCode() {
    // Seeds the hash with goal times 31, so goal 2 gives 62. Each later step folds one more field
    // in with 31 through the B1.d_2 helpers.
    int skillLevel = Integer.hashCode(this.goal) * 31;
    int placeOfWorkout = B1.d_2.b(this.level, skillLevel, 31);
    int sessionMinutes = B1.d_2.b(this.place, placeOfWorkout, 31);
    // days is dereferenced directly, so hashCode throws NullPointerException when days is null,
    // even though equals accepts it.
    int trainingDays = (this.days.hashCode() + sessionMinutes) * 31;
    int equipment = B1.d_2.b(this.minutes, trainingDays, 31);
    String equipment2 = this.equipment;
    // limits is also dereferenced directly and must be non-null here. It is added last without a
    // further multiply.
    return B1.d_2.c(equipment, 31, equipment2) + this.limits.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder $this$toString = new StringBuilder("ProgramRequest(goal=");
    $this$toString.append(this.goal).append(", level=").append(this.level).append(", place=").append(this.place).append(", days=").append(this.days).append(", minutes=").append(this.minutes).append(", equipment=").append(this.equipment).append(", limits=");
    // The final pieces, limits and the closing ")", go through B1.d_2.p rather than append.
    return B1.d_2.p($this$toString, this.limits, ")");
  }
}
