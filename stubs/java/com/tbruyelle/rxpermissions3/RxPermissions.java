// Stand-in for com.tbruyelle.rxpermissions3.RxPermissions (not served): asks Android for the
// permissions through a headless child fragment and emits whether all were granted; callers asking
// while a request is pending share its answer.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.AsyncSubject;

public class RxPermissions {
    static final String TAG = "RxPermissions";
    private final Fragment fragment;

    public RxPermissions(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            boolean granted = true;
            for (String p : permissions)
                granted &= ContextCompat.checkSelfPermission(fragment.requireContext(), p) == PackageManager.PERMISSION_GRANTED;
            if (granted) return Observable.just(true);
            FragmentManager fm = fragment.getChildFragmentManager();
            RequestFragment request = (RequestFragment) fm.findFragmentByTag(TAG);
            if (request == null) {
                request = new RequestFragment();
                fm.beginTransaction().add(request, TAG).commitNow();
            }
            AsyncSubject<Boolean> answer = request.answer;
            // A call made while a request is pending gets that request's answer even when it asked
            // for other permissions, unlike RxPermissions, which keeps a separate subject for each
            // permission.
            if (answer == null) {
                answer = request.answer = AsyncSubject.create();
                request.requestPermissions(permissions, 42);
            }
            return answer;
        });
    }

    public static class RequestFragment extends Fragment {
        AsyncSubject<Boolean> answer;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int r : grantResults) granted &= r == PackageManager.PERMISSION_GRANTED;
            AsyncSubject<Boolean> pending = answer;
            answer = null;
            if (pending != null) {
                pending.onNext(granted);
                pending.onComplete();
            }
        }
    }
}
