// Seen only by the annotation processors (the kapt execution in pom.xml), never compiled into the
// app: ARouter's route processor looks this support-library type up to tell fragment routes apart,
// and fails where it is missing. The app's fragments are AndroidX ones, which it finds as well.
package android.support.v4.app;

public class Fragment {
}
