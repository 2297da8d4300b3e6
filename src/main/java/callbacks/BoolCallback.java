package callbacks;

/** A yes/no answer, such as "logged in" or "permissions granted". */
public interface BoolCallback {
    void onResult(boolean value);
}
