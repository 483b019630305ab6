/*
 * Base of the Robolectric tests: each test gets the application, a reset server listening on the
 * port of the base_url string, and a drained main looper afterwards. signIn stores a user holding
 * a server-issued token so screens act as that employee, and waitForHttp lets EasyHttp's requests
 * finish and their callbacks run before a test asserts.
 */
package obbedor.intelligentfactory;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import com.zhouyou.http.EasyHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import factoryserver.Employees;
import factoryserver.FactoryServer;
import obbedor.intelligentfactory.entity.User;
import obbedor.intelligentfactory.util.FactoryUtil;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in server on the base_url port and resets it before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class FactoryTestCase {
    protected FactoryServer server;
    protected Application app;

    @Before
    public void startServer() {
        app = RuntimeEnvironment.getApplication();
        // Reset right after start so data changed by an earlier test does not carry into this one.
        server = FactoryServer.startOnce(Uri.parse(app.getString(R.string.base_url)).getPort());
        server.reset();
    }

    /**
     * Runs what the test left queued on the main thread, e.g. ButterKnife's re-enabling of clicks after a
     * debounced click, which would otherwise stay off for the next test.
     */
    @After
    public void flushMainThread() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs the employee with that phone in, as a login would, and returns the stored user. */
    protected User signIn(String phone) {
        // The phone must belong to an employee the server knows; the token is issued by the
        // server, so its byToken lookups resolve to this employee.
        Employees.Employee employee = server.employees.byPhone(phone);
        User user = new User();
        user.setAccessToken(server.employees.newToken(employee));
        user.setPhone(employee.phone);
        user.setName(employee.name);
        FactoryUtil.saveUserMessage(app, user);
        return user;
    }

    /** Waits until no HTTP call is running and their results have reached the main thread. */
    protected void waitForHttp() {
        // A single ten-second limit covers all rounds of waiting.
        long end = System.currentTimeMillis() + 10000;
        do {
            while (EasyHttp.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("HTTP calls still running");
                }
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            // Idling the looper can run callbacks that start further requests, so the outer loop
            // checks again and repeats until an idle leaves nothing running.
            shadowOf(Looper.getMainLooper()).idle();
        } while (EasyHttp.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0);
    }
}
