package app.core;

public final class ClientInfo extends ClientInfoBase
{
	public final AndroidClientInfo androidClientInfo;

	public ClientInfo(AndroidClientInfo androidClientInfo)
	{
		this.androidClientInfo = androidClientInfo;
	}

	@Override
	public final boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (!(o instanceof ClientInfoBase))
		{
			return false;
		}
		ClientInfoBase clientInfoBase = (ClientInfoBase) o;
		ClientType clientType = ClientType.ANDROID_FIREBASE;
		ClientInfo clientInfo = (ClientInfo) clientInfoBase;
		return !(!clientType.equals(ClientType.ANDROID_FIREBASE) || !androidClientInfo.equals(clientInfo.androidClientInfo));
	}

	@Override
	public final int hashCode()
	{
		int hashCode2 = ClientType.ANDROID_FIREBASE.hashCode();
		// Mixes the fixed client type hash with the info hash, as in (h1 ^ 1000003) * 1000003 ^
		// h2. The client type is constant, so only androidClientInfo changes the result.
		return ((hashCode2 ^ 1000003) * 1000003) ^ androidClientInfo.hashCode();
	}

	@Override
	public final String toString()
	{
		return "ClientInfo{clientType=" + ClientType.ANDROID_FIREBASE + ", androidClientInfo=" + androidClientInfo + "}";
	}
}
