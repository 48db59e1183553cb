package com.google.android.a;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * IInterface implementation for Google Play Store services provider of Android Install Referrer API.
 * Run two-way communication between client and Google Play's Install Referrer service.
 */
public class a implements IInterface {
  private final IBinder a;
  private final String d;

  /**
   * The caller owns this parcel until it is passed to b, which recycles it.
   */
  protected final Parcel a() {
    Parcel parcel = Parcel.obtain();
    // AIDL require an interface token in every parcel
    parcel.writeInterfaceToken(d);
    return parcel;
  }

  /**
   * Always recycles the request; the returned reply must be recycled by the caller. Flag 0 makes
   * the call wait for the reply.
   */
  protected final Parcel b(Parcel parcel) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      a.transact(1, parcel, reply, 0);
      reply.readException();
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      parcel.recycle();
    }
    return reply;
  }

  protected a(IBinder binder) {
    this.a = binder;
    d = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
  }

  @Override public final IBinder asBinder() {
    return a;
  }
}
