package g2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/**
 * Stand-in: the shrunk name of kotlinx.coroutines.SupervisorJobImpl (SupervisorJob(parent)): a
 * real JobImpl whose children fail without cancelling it.
 */
public class n0_2 extends JobImpl {

    public n0_2(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
