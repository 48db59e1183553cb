package com.selveria.componentmember.bean.response;

/**
 * One entry of the user's member level list (MemberModuleApi.memberLevel). No caller reads its
 * fields yet.
 */
public class MemberLevelResponse {
}
