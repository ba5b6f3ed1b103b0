/*
 * Written in the form the AIDL tool generates for:
 *   interface KeepAliveAidl { void wakeUp(String title, String discription, int iconRes); }
 */
package com.quatatec.keeplive;

/**
 * Binder interface with a single call, wakeUp, which carries a title, a description and an icon
 * resource id. Stub is the receiving side and Proxy is the calling side.
 */
public interface KeepAliveAidl extends android.os.IInterface {

    public static abstract class Stub extends android.os.Binder implements com.quatatec.keeplive.KeepAliveAidl {
        /**
         * Interface token. The proxy writes it and the stub checks it, so both sides must use the
         * same string.
         */
        private static final java.lang.String DESCRIPTOR = "com.quatatec.keeplive.KeepAliveAidl";

        public Stub() {
            // Registers this object under the descriptor, so queryLocalInterface in the same
            // process returns it directly.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static com.quatatec.keeplive.KeepAliveAidl asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // Inside the binder's own process the local object is returned and calls are direct.
            // Otherwise a Proxy wraps the binder and marshals each call.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.quatatec.keeplive.KeepAliveAidl))) {
                return ((com.quatatec.keeplive.KeepAliveAidl) iin);
            }
            return new com.quatatec.keeplive.KeepAliveAidl.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_wakeUp: {
                    // Rejects a parcel whose token differs from the descriptor before any argument
                    // is read.
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are read in the order the proxy writes them: title, description,
                    // icon id.
                    java.lang.String _arg0 = data.readString();
                    java.lang.String _arg1 = data.readString();
                    int _arg2 = data.readInt();
                    this.wakeUp(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes other than these two go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements com.quatatec.keeplive.KeepAliveAidl {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void wakeUp(java.lang.String title, java.lang.String discription, int iconRes) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(title);
                    _data.writeString(discription);
                    _data.writeInt(iconRes);
                    mRemote.transact(Stub.TRANSACTION_wakeUp, _data, _reply, 0);
                    // Reads the status the stub wrote and rethrows here any exception it reported.
                    _reply.readException();
                } finally {
                    // Both parcels come from a pool and are returned in finally, even when
                    // transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * First user transaction code. The proxy sends it and onTransact matches it.
         */
        static final int TRANSACTION_wakeUp = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    public void wakeUp(java.lang.String title, java.lang.String discription, int iconRes) throws android.os.RemoteException;
}
