package binding;

/** The variable ids of the app's data-binding layouts, one set for all its modules. */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int viewModel = 2;

  public static final int viewmodel = 3;

  public static final int vm = 4;

  public static final int clickHandler = 5;

  public static final int info = 6;

  public static final int listener = 7;
}
