package unnamed;

public final class SwitchFunction extends QA implements Ht {
    public final int mode;
    public final Object value;

    public SwitchFunction(int mode, Object value) {
        super(1);
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object j(Object arg) {
        switch (this.mode) {
            case 0:
                // A compare by identity prints a placeholder instead of recursing into a
                // collection that contains itself.
                return arg == this.value ? "(this Collection)" : String.valueOf(arg);
            case 1:
                Throwable error = (Throwable) arg;
                // The failure is reported only for a non-null error. The path entry is removed
                // either way, under TX.j.
                if (error != null) {
                    oZ state = ((TX) this.value).f;
                    Rq failure = new Rq(error);
                    state.getClass();
                    state.h(null, failure);
                }
                Object lock = TX.j;
                TX store = (TX) this.value;
                synchronized (lock) {
                    TX.i.remove(store.d().getAbsolutePath());
                }
                return R50.a;
            default:
                Cy range = (Cy) arg;
                Py.f(range, "it");
                return HZ.j0((String) this.value, range);
        }
    }
}
