/*
 * Defines the logout request as a protobuf-lite message carrying a user id and a nested
 * common-request message, together with its builder. Builder setters copy the held instance before
 * changing it and reach the private setters through the static accessSet* methods. The library
 * serializes the message with writeTo and getSerializedSize, and parses, merges and creates
 * instances through dynamicMethod. The parser is created lazily and shared through the volatile
 * PARSER field.
 */
package com.teltavik.protobuf.jprotos.user;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import com.teltavik.protobuf.jprotos.CommonRequest;

import java.io.IOException;


public final class UserLogoutRequest
{
	/**
	 * Declares no getters, so the message and builder share only the base read methods.
	 */
	public interface UserLogoutReqOrBuilder extends MessageLiteOrBuilder
	{}
	
	public static final class UserLogoutReq extends GeneratedMessageLite<UserLogoutReq, UserLogoutReq.Builder>
			implements UserLogoutRequest.UserLogoutReqOrBuilder
	{
		/**
		 * Field 1 (int64); zero counts as unset and is not written.
		 */
		public long userId;
		private void setUserId(long paramLong) {
			this.userId = paramLong;
		}
		
		public CommonRequest.CommonReq common;
		/**
		 * Returns the empty default when common is null, but writeTo tests the raw field, so an
		 * absent common block is never written.
		 */
		public CommonRequest.CommonReq getCommon() {
			return this.common == null ? CommonRequest.CommonReq.getDefaultInstance() : this.common;
		}
		private void setCommon(CommonRequest.CommonReq paramCommonReq) {
			if (paramCommonReq == null) {
				throw new NullPointerException();
			}
			this.common = paramCommonReq;
		}
		private void setCommon(CommonRequest.CommonReq.Builder paramBuilder) {
			this.common = paramBuilder.build();
		}
		
		@Override
		public void writeTo(CodedOutputStream paramCodedOutputStream)
				throws IOException {
			// Fields are written in field-number order, and unknown fields from parsing go last so
			// they are kept.
			if (this.userId != 0L) {
				paramCodedOutputStream.writeInt64(1, this.userId);
			}
			if (this.common != null) {
				paramCodedOutputStream.writeMessage(2, getCommon());
			}
			this.unknownFields.writeTo(paramCodedOutputStream);
		}
		
		@Override
		public int getSerializedSize() {
			// -1 marks the size as not yet computed; once computed the total is cached and reused.
			int i = super.memoizedSerializedSize;
			if (i != -1) {
				return i;
			}
			i = 0;
			if (this.userId != 0L) {
				// For example, userId 300 adds 3 bytes: 1 tag byte plus a 2-byte varint.
				i += CodedOutputStream.computeInt64Size(1, this.userId);
			}
			if (this.common != null) {
				i += CodedOutputStream.computeMessageSize(2, getCommon());
			}
			int j = i + this.unknownFields.getSerializedSize();
			super.memoizedSerializedSize = j;
			return j;
		}
		
		public static UserLogoutReq.Builder newBuilder() {
			// Goes through the shared default instance, so every new builder starts with all
			// fields unset.
			return (UserLogoutReq.Builder) DEFAULT_INSTANCE.newBuilderForType();
		}
		
		@Override
		public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke paramMethodToInvoke, Object paramObject1, Object paramObject2) {
			switch (paramMethodToInvoke) {
				default:
					throw new UnsupportedOperationException();
				case NEW_MUTABLE_INSTANCE:
					return new UserLogoutReq();
				case NEW_BUILDER:
					return new UserLogoutReq.Builder();
				case IS_INITIALIZED:
					return DEFAULT_INSTANCE;
				case MAKE_IMMUTABLE:
					return null;
				// Merges paramObject2 into this message: userId is taken only when the other
				// message's value is non-zero, and common is merged through visitMessage.
				case VISIT:
					GeneratedMessageLite.Visitor localVisitor = (GeneratedMessageLite.Visitor) paramObject1;
					UserLogoutReq localUserLogoutReq = (UserLogoutReq) paramObject2;
					this.userId = localVisitor.visitLong(this.userId != 0L, this.userId, localUserLogoutReq.userId != 0L, localUserLogoutReq.userId);
					
					this.common = localVisitor.visitMessage(this.common, localUserLogoutReq.common);
					GeneratedMessageLite.MergeFromVisitor localInfo = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
					return this;
				case MERGE_FROM_STREAM:
					CodedInputStream localProtoReader = (CodedInputStream) paramObject1;
					ExtensionRegistryLite localEr = (ExtensionRegistryLite) paramObject2;
					if (localEr == null) {
						throw new NullPointerException();
					}
					boolean i = false;
					while (!i) {
						try {
							int j = localProtoReader.readTag();
							switch (j) {
								// tag 0 marks the end of the input
								case 0:
									i = true;
									break;
								// Tag 8 = 1<<3|0, the userId varint.
								case 8:
									this.userId = localProtoReader.readInt64();
									break;
								// Tag 18 = 2<<3|2; a repeated common field is merged into the one
								// already read rather than replacing it.
								case 18:
									CommonRequest.CommonReq.Builder localBuilder = null;
									if (this.common != null) {
										localBuilder = (CommonRequest.CommonReq.Builder) this.common.toBuilder();
									}
									this.common = localProtoReader.readMessage(CommonRequest.CommonReq.parser(), localEr);
									if (localBuilder != null) {
										localBuilder.mergeFrom(this.common);
										this.common = ((CommonRequest.CommonReq) localBuilder.buildPartial());
									}
									break;
								default:
									// Unknown tags are stored; false signals an end-group tag and
									// ends the loop.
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
				// MERGE_FROM_STREAM falls through to here after its loop and returns this default
				// instance.
				case GET_DEFAULT_INSTANCE:
					return DEFAULT_INSTANCE;
				case GET_PARSER:
					Parser localParser = PARSER;
					// The volatile read avoids locking once the parser exists; the re-check under
					// the lock stops a second parser from being created.
					if (localParser == null) {
						synchronized (UserLogoutReq.class) {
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
		
		public static UserLogoutReq getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}
		
		public static Parser<UserLogoutReq> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		/**
		 * Immutable template that builders start from and parsers create new instances from.
		 */
		public static final UserLogoutReq DEFAULT_INSTANCE = new UserLogoutReq();

		public static void accessSetUserId(UserLogoutReq obj, long value) {
			obj.setUserId(value);
		}

		public static void accessSetCommon(UserLogoutReq obj, CommonRequest.CommonReq value) {
			obj.setCommon(value);
		}

		public static void accessSetCommonBuilder(UserLogoutReq obj, CommonRequest.CommonReq.Builder value) {
			obj.setCommon(value);
		}

		public static final class Builder extends GeneratedMessageLite.Builder<UserLogoutReq, UserLogoutReq.Builder>
				implements UserLogoutRequest.UserLogoutReqOrBuilder
		{
			private Builder() {
				super(UserLogoutReq.getDefaultInstance());
			}

			public UserLogoutReq.Builder setUserId(long param3) {
				// Copies the held message first if it has been built, so messages already returned
				// are not changed.
				copyOnWrite();
				UserLogoutReq.accessSetUserId(this.instance, param3);
				return this;
			}

			public UserLogoutReq.Builder setCommon(CommonRequest.CommonReq value) {
				copyOnWrite();
				UserLogoutReq.accessSetCommon(this.instance, value);
				return this;
			}

			public UserLogoutReq.Builder setCommon(CommonRequest.CommonReq.Builder value) {
				copyOnWrite();
				UserLogoutReq.accessSetCommonBuilder(this.instance, value);
				return this;
			}
		}
		
		public static volatile Parser<UserLogoutReq> PARSER;
	}
}
