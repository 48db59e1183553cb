package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy for IAdvertisingIdService.
 */
public final class zzg extends zza implements zze {

  /**
   * This descriptor must match the remote interface name exactly, or the call is rejected.
   */
  zzg(IBinder binder) {
    super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
  }

  /**
   * Retrieves the advertising ID.
   */
  @Override public final String getId() throws RemoteException {
    // Transaction codes 1, 2 and 6 must match the remote service's numbering.
    Parcel parcel = a();
    Parcel parcel1 = b(1, parcel);
    String value = parcel1.readString();
    // The reply is read in full before it is recycled; it must not be read afterwards.
    parcel1.recycle();
    return value;
  }

  /**
   * Sends transaction 2 with the flag always set to true and reads a boolean reply.
   */
  @Override public final boolean zzb(boolean enable) throws RemoteException {
    Parcel parcel = a();
    zzc.a(parcel, true);
    Parcel parcel1 = b(2, parcel);
    boolean useLimitAdTracking = zzc.b(parcel1);
    parcel1.recycle();
    return useLimitAdTracking;
  }

  /**
   * Sends transaction 6 and reads a boolean reply.
   */
  @Override public final boolean zzc() throws RemoteException {
    Parcel parcel = a();
    Parcel parcel1 = b(6, parcel);
    boolean useLimitAdTracking = zzc.b(parcel1);
    parcel1.recycle();
    return useLimitAdTracking;
  }
}
