/*
 * Defines the login response as a protobuf-lite message with a status code, a nested user-info
 * message, a token string and a coin count, plus a builder for it. Callers fill it through
 * Builder, whose setters copy the held instance before changing it and then reach the message's
 * private setters through the static accessSet* methods. The library drives serialization through
 * writeTo and getSerializedSize, and parsing, merging and instance creation through dynamicMethod.
 * The parser is built lazily from DEFAULT_INSTANCE and is shared by all threads.
 */
package com.teltavik.protobuf.jprotos.user;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;


public final class UserLoginResponse
{
	/**
	 * Read view shared by the message and its builder, so the token can be read from either one.
	 */
	public interface UserLoginRespOrBuilder extends MessageLiteOrBuilder
	{
		String getToken();
	}
	
	public static final class UserLoginResp extends GeneratedMessageLite<UserLoginResp, UserLoginResp.Builder>
			implements UserLoginResponse.UserLoginRespOrBuilder
	{
		/**
		 * Field 1 (int32); zero counts as unset and is left out of the output.
		 */
		public int status;
		private void setStatus(int paramInt) {
			this.status = paramInt;
		}
		
		
		public UserInfo.UserInfoBean userInfo;
		/**
		 * A null field means absent; readers get the empty default message instead of null, while
		 * writeTo still tests the raw field, so an unset user info is never written.
		 */
		public UserInfo.UserInfoBean getUserInfo() {
			return this.userInfo == null ? UserInfo.UserInfoBean.getDefaultInstance() : this.userInfo;
		}
		private void setUserInfo(UserInfo.UserInfoBean paramUserInfoBean) {
			if (paramUserInfoBean == null) {
				throw new NullPointerException();
			}
			this.userInfo = paramUserInfoBean;
		}
		private void setUserInfo(UserInfo.UserInfoBean.Builder paramBuilder) {
			this.userInfo = paramBuilder.build();
		}
		
		/**
		 * Field 3; the empty string counts as unset, which is why the field starts as "" rather
		 * than null.
		 */
		public String token = "";
		@Override
		public String getToken() {
			return this.token;
		}
		private void setToken(String paramString) {
			if (paramString == null) {
				throw new NullPointerException();
			}
			this.token = paramString;
		}
		private void setTokenBytes(ByteString paramByteString) {
			if (paramByteString == null) {
				throw new NullPointerException();
			}
			// Rejects bytes that are not valid UTF-8 before decoding, so bad input throws instead
			// of being stored as replacement characters.
			AbstractMessageLite.checkByteStringIsUtf8(paramByteString);
			this.token = paramByteString.toStringUtf8();
		}
		
		/**
		 * Field 4 (int32); like status, zero is not written.
		 */
		public int coins;
		private void setCoins(int paramInt) {
			this.coins = paramInt;
		}
		
		/**
		 * Writes fields in field-number order and skips each one still at its default; unknown
		 * fields kept from parsing go last, so they survive a round trip.
		 */
		@Override
		public void writeTo(CodedOutputStream paramCodedOutputStream)
				throws IOException {
			if (this.status != 0) {
				paramCodedOutputStream.writeInt32(1, this.status);
			}
			if (this.userInfo != null) {
				paramCodedOutputStream.writeMessage(2, getUserInfo());
			}
			if (!this.token.isEmpty()) {
				paramCodedOutputStream.writeString(3, getToken());
			}
			if (this.coins != 0) {
				paramCodedOutputStream.writeInt32(4, this.coins);
			}
			this.unknownFields.writeTo(paramCodedOutputStream);
		}
		
		@Override
		public int getSerializedSize() {
			// -1 means not yet computed; after the first call the total is cached, so fields must
			// not change once the size has been taken.
			int i = super.memoizedSerializedSize;
			if (i != -1) {
				return i;
			}
			i = 0;
			if (this.status != 0) {
				// For example, status 5 adds 2 bytes (1 tag byte plus 1 varint byte), while a
				// negative status adds 11, because negative int32 values are written as 10-byte
				// varints.
				i += CodedOutputStream.computeInt32Size(1, this.status);
			}
			if (this.userInfo != null) {
				i += CodedOutputStream.computeMessageSize(2, getUserInfo());
			}
			if (!this.token.isEmpty()) {
				i += CodedOutputStream.computeStringSize(3, getToken());
			}
			if (this.coins != 0) {
				i += CodedOutputStream.computeInt32Size(4, this.coins);
			}
			int j = i + this.unknownFields.getSerializedSize();
			super.memoizedSerializedSize = j;
			return j;
		}
		
		/**
		 * Single entry point the library calls for instance creation, merging, parsing and parser
		 * lookup.
		 */
		@Override
		public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke paramMethodToInvoke, Object paramObject1, Object paramObject2) {
			switch (paramMethodToInvoke) {
				default:
					throw new UnsupportedOperationException();
				case NEW_MUTABLE_INSTANCE:
					return new UserLoginResp();
				case NEW_BUILDER:
					return new UserLoginResp.Builder();
				// A non-null result reports the message as initialized; with no required fields
				// there is nothing to check.
				case IS_INITIALIZED:
					return DEFAULT_INSTANCE;
				case MAKE_IMMUTABLE:
					return null;
				// Merges paramObject2 into this message: each scalar is replaced only when the
				// other message's value is non-default, and user info is merged through
				// visitMessage.
				case VISIT:
					GeneratedMessageLite.Visitor localVisitor = (GeneratedMessageLite.Visitor) paramObject1;
					UserLoginResp localUserLoginResp = (UserLoginResp) paramObject2;
					this.status = localVisitor.visitInt(this.status != 0, this.status, localUserLoginResp.status != 0, localUserLoginResp.status);
					
					this.userInfo = localVisitor.visitMessage(this.userInfo, localUserLoginResp.userInfo);
					
					this.token = localVisitor.visitString(!this.token.isEmpty(), this.token, !localUserLoginResp.token.isEmpty(), localUserLoginResp.token);
					
					this.coins = localVisitor.visitInt(this.coins != 0, this.coins, localUserLoginResp.coins != 0 ? true : false, localUserLoginResp.coins);
					
					GeneratedMessageLite.MergeFromVisitor localInfo = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
					return this;
				case MERGE_FROM_STREAM:
					CodedInputStream localProtoReader = (CodedInputStream) paramObject1;
					ExtensionRegistryLite localEr = (ExtensionRegistryLite) paramObject2;
					if (localEr == null) {
						throw new NullPointerException();
					}
					// Reads tag after tag until the end of the input or an end-group tag.
					boolean i = false;
					while (!i) {
						try {
							int j = localProtoReader.readTag();
							switch (j) {
								// tag 0 marks the end of the input
								case 0:
									i = true;
									break;
								// A tag is (field number << 3) | wire type, so 8 = 1<<3|0 is field
								// 1 as a varint.
								case 8:
									this.status = localProtoReader.readInt32();
									break;
								// 18 = 2<<3|2, a length-delimited message; if user info is already
								// set, the new copy is merged into it instead of replacing it.
								case 18:
									UserInfo.UserInfoBean.Builder localBuilder = null;
									if (this.userInfo != null) {
										localBuilder = (UserInfo.UserInfoBean.Builder) this.userInfo.toBuilder();
									}
									this.userInfo = localProtoReader.readMessage(UserInfo.UserInfoBean.parser(), localEr);
									if (localBuilder != null) {
										localBuilder.mergeFrom(this.userInfo);
										this.userInfo = ((UserInfo.UserInfoBean) localBuilder.buildPartial());
									}
									break;
								// 26 = 3<<3|2; the token must be valid UTF-8 or reading throws.
								case 26:
									this.token = localProtoReader.readStringRequireUtf8();
									break;
								// 32 = 4<<3|0, the coins varint.
								case 32:
									this.coins = localProtoReader.readInt32();
									break;
								default:
									// Unrecognized fields are kept in unknownFields; false means
									// an end-group tag, which stops the loop.
									if (!parseUnknownField(j, localProtoReader)) {
										i = true;
									}
									break;
							}
						}
						catch (InvalidProtocolBufferException localIOException1) {
							localIOException1.setUnfinishedMessage(this);
							throw new RuntimeException(localIOException1);
						}
						catch (IOException localIOException2) {
							InvalidProtocolBufferException localException = new InvalidProtocolBufferException(localIOException2.getMessage());
							localException.setUnfinishedMessage(this);
							throw new RuntimeException(localException);
						}
						finally {}
					}
				// MERGE_FROM_STREAM falls through into this case once its loop ends.
				case GET_DEFAULT_INSTANCE:
					return DEFAULT_INSTANCE;
				case GET_PARSER:
					Parser localParser = PARSER;
					// Double-checked locking: the volatile PARSER lets later calls skip the lock,
					// and the second check inside it keeps two threads from each creating a
					// parser.
					if (localParser == null) {
						synchronized (UserLoginResp.class) {
							localParser = PARSER;
							if (localParser == null) {
								localParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
								PARSER = localParser;
							}
						}
					}
					return localParser;
			}
		}
		
		public static UserLoginResp getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}
		
		public static Parser<UserLoginResp> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		/**
		 * Shared all-default message; builders start from it, and parsers create new instances
		 * from it.
		 */
		public static final UserLoginResp DEFAULT_INSTANCE = new UserLoginResp();

		/**
		 * These static helpers route Builder calls to the private setters.
		 */
		public static void accessSetStatus(UserLoginResp obj, int value) {
			obj.setStatus(value);
		}

		public static void accessSetUserInfo(UserLoginResp obj, UserInfo.UserInfoBean value) {
			obj.setUserInfo(value);
		}

		public static void accessSetUserInfoBuilder(UserLoginResp obj, UserInfo.UserInfoBean.Builder value) {
			obj.setUserInfo(value);
		}

		public static void accessSetToken(UserLoginResp obj, String value) {
			obj.setToken(value);
		}

		public static void accessSetTokenBytes(UserLoginResp obj, ByteString value) {
			obj.setTokenBytes(value);
		}

		public static void accessSetCoins(UserLoginResp obj, int value) {
			obj.setCoins(value);
		}

		public static final class Builder extends GeneratedMessageLite.Builder<UserLoginResp, UserLoginResp.Builder>
				implements UserLoginResponse.UserLoginRespOrBuilder
		{
			private Builder() {
				super(UserLoginResp.getDefaultInstance());
			}

			public UserLoginResp.Builder setStatus(int param3) {
				// Copies the held instance first if it has already been built, so messages
				// returned earlier stay unchanged.
				copyOnWrite();
				UserLoginResp.accessSetStatus(this.instance, param3);
				return this;
			}

			public UserLoginResp.Builder setUserInfo(UserInfo.UserInfoBean value) {
				copyOnWrite();
				UserLoginResp.accessSetUserInfo(this.instance, value);
				return this;
			}

			public UserLoginResp.Builder setUserInfo(UserInfo.UserInfoBean.Builder value) {
				copyOnWrite();
				UserLoginResp.accessSetUserInfoBuilder(this.instance, value);
				return this;
			}

			@Override
			public String getToken() {
				return this.instance.getToken();
			}

			public UserLoginResp.Builder setToken(String value) {
				copyOnWrite();
				UserLoginResp.accessSetToken(this.instance, value);
				return this;
			}

			public UserLoginResp.Builder setTokenBytes(ByteString value) {
				copyOnWrite();
				UserLoginResp.accessSetTokenBytes(this.instance, value);
				return this;
			}

			public UserLoginResp.Builder setCoins(int param3) {
				copyOnWrite();
				UserLoginResp.accessSetCoins(this.instance, param3);
				return this;
			}
		}
		
		public static volatile Parser<UserLoginResp> PARSER;
	}
}
